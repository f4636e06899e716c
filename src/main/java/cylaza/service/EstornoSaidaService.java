/*
 * Records and looks up reversals (estornos) of saídas through managers made by the shared static
 * factories. estornarSaida links each item back to its estorno, loads the saída it reverses, and
 * refuses the estorno unless that saída's inclusion date lies in the open closing month. Only
 * after that check does it save. The query methods and createEstornoSaida each open a new manager
 * and return its result unchanged.
 */
package cylaza.service;

import base.exception.DataNotFoundException;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import cylaza.exceptions.DataFechamentoInvalidoException;
import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.EstornoSaida;
import cylaza.model.bean.ItemEstornoSaida;
import cylaza.model.bean.Saida;
import cylaza.model.manager.EstornoSaidaManager;
import cylaza.model.manager.SaidaManager;
import cylaza.model.manager.factory.EstornoSaidaManagerFactory;
import cylaza.model.manager.factory.SaidaManagerFactory;

public class EstornoSaidaService {

    /**
     * The factories are static and shared by every call; each method asks for a new manager rather
     * than holding one.
     */
    private static EstornoSaidaManagerFactory estornoSaidaManagerFactory = new EstornoSaidaManagerFactory();
    private static SaidaManagerFactory saidaManagerFactory = new SaidaManagerFactory();

    /**
     * Registra um novo estorno de saida
     * @param estorno
     * @throws DataNotFoundException
     * @throws DataFechamentoInvalidoException
     * @throws ModificacaoConcorrenteException
     */
    @SuppressWarnings("unchecked")
    public static void estornarSaida(EstornoSaida estorno)
            throws DataNotFoundException, DataFechamentoInvalidoException, ModificacaoConcorrenteException {

        // Items get their parent link before any check runs. A rejected estorno therefore still
        // has these links set on the in-memory objects, but nothing is saved.
        if (estorno != null && estorno.getItemEstornoSaidas() != null) {
            if (estorno.getItemEstornoSaidas() == null)
                estorno.setItemEstornoSaidas(new HashSet());
            for (Iterator<ItemEstornoSaida> itens = estorno.getItemEstornoSaidas().iterator();
                    itens.hasNext();) {
                ItemEstornoSaida item = itens.next();
                item.setEstornoSaida(estorno);
            }
        }

        SaidaManager saidaManager = saidaManagerFactory.createManager();
        // The saída is reloaded by id, so the check below uses its stored inclusion date. A null
        // estorno, or one with no saída, fails here with a NullPointerException.
        Saida saidaBean = saidaManager.findById(estorno.getSaida().getIdSaida());

        // Only the month and year are compared with the open closing. A rejection throws before
        // saveOrUpdate, so the estorno is not stored.
        if (!FechamentoService.verificaFechamentoCorrente(saidaBean.getDataInclusao())) {
            throw new DataFechamentoInvalidoException("Data inclusao de saida não pertence ao fechamento corrente.");
        }
        EstornoSaidaManager estornoSaidaManager = estornoSaidaManagerFactory.createManager();
        estornoSaidaManager.saveOrUpdate(estorno);
    }

    @SuppressWarnings("unchecked")
    public static List< EstornoSaida> consultarTodos(Integer idSaida, Integer idEstornoSaida, Date dataInicial, Date dataFinal) {

        EstornoSaidaManager estornoSaidaManager = estornoSaidaManagerFactory.createManager();
        List<EstornoSaida> estornosSaida = estornoSaidaManager.findAll(idSaida, idEstornoSaida, dataInicial, dataFinal);

        return estornosSaida;
    }

    @SuppressWarnings("unchecked")
    public static EstornoSaida consultarEstornoSaida(String idEstornoSaida) {

        EstornoSaidaManager estornoSaidaManager = estornoSaidaManagerFactory.createManager();
        // A null or non-numeric id throws NumberFormatException before the manager is queried.
        return estornoSaidaManager.findById(Integer.valueOf(idEstornoSaida));
    }

    public static EstornoSaida createEstornoSaida() {
        EstornoSaidaManager estornoSaidaManager = estornoSaidaManagerFactory.createManager();
        return estornoSaidaManager.createEstornoSaida();
    }
}
