/*
 * Answers questions about the daily closing record (FechamentoDiario) of one date, each by a
 * findByData lookup on a new manager. The status is derived from that record: no record means
 * open, a homologated record means homologated, and any other record means closed and awaiting
 * homologation. statusFechamento turns the numeric code into the text returned to callers. The
 * comment methods read the record's observacao field.
 */
package cylaza.service;

import java.util.Date;

import cylaza.model.bean.FechamentoDiario;
import cylaza.model.manager.FechamentoDiarioManager;
import cylaza.model.manager.factory.FechamentoDiarioManagerFactory;

@SuppressWarnings("unchecked")
public class FechamentoDiarioService {

    private static FechamentoDiarioManagerFactory fechamentoDiarioManagerFactory = new FechamentoDiarioManagerFactory();

    public static String consultaStatusFechamentoDiario( Date dataFechamentoDiario )throws Exception{

        // The code starts at 1 (Aberto) and keeps it when no record exists for the date. For
        // example, a homologated record sets 2, which maps to "Homologado".
        Integer status = new Integer(1);
        FechamentoDiarioManager fechamentoDiarioManager = fechamentoDiarioManagerFactory.createManager();
        FechamentoDiario instance = fechamentoDiarioManager.findByData(dataFechamentoDiario);

        if( instance != null ){
            if( instance.isHomologado() ){
                status = 2; // Homologado
            } else {
                status = 0; // Fechado - Aguardando homologação
            }
        }

        String stringStatus = statusFechamento( status );

        return stringStatus;
    }


    public static boolean possuiComentarioHomologacao( Date dataFechamentoDiario )throws Exception{

        FechamentoDiarioManager fechamentoDiarioManager = fechamentoDiarioManagerFactory.createManager();

        boolean comentado = false;

        FechamentoDiario instance = fechamentoDiarioManager.findByData(dataFechamentoDiario);

        if( instance != null ){
            // A homologated record with no observacao, null or empty, has no comment.
            if( instance.isHomologado() && instance.getObservacao() != null && !instance.getObservacao().equals("") ){
                comentado = true;
            }
        }

        return comentado;
    }

    public static FechamentoDiario buscaFechamentoDiario( Date dataFechamentoDiario ){
        FechamentoDiarioManager fechamentoDiarioManager = fechamentoDiarioManagerFactory.createManager();
        return fechamentoDiarioManager.findByData(dataFechamentoDiario);
    }

    /**
     * With no record the result is an empty string. A record without an observacao returns
     * whatever getObservacao holds, which may be null.
     */
    public static String retornaComentarioControleInterno( Date dataFechamentoDiario )throws Exception{
        FechamentoDiario instance = buscaFechamentoDiario( dataFechamentoDiario );
        if (instance != null)
            return instance.getObservacao();
        return "";
    }


    /**
     * Codes other than 0, 1 and 2 fall through all three tests and give an empty string.
     */
    private static String statusFechamento( Integer status ){
        String strStatus = "";

        if( status == 0){
            strStatus = "Fechado";
        }
        if( status == 1){
            strStatus = "Aberto";
        }
        if( status == 2){
            strStatus = "Homologado";
        }
        return strStatus;
    }

    public static FechamentoDiario createFechamentoDiario() {
        return fechamentoDiarioManagerFactory.createManager()
                .createFechamentoDiario();
    }
}
