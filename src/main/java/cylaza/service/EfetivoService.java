/*
 * Static service for Efetivo records: each method gets a fresh EfetivoManager from one shared
 * static factory and delegates the lookup or write to it. Inserts and edits refuse duplicates
 * before saving. Deletion is refused while meals are recorded under the record's badge number.
 */
package cylaza.service;

import base.exception.DuplicatedKeyException;
import base.exception.EntidadeEmUsoException;

import java.util.Collection;
import java.util.List;

import cylaza.model.bean.RefeicaoEfetivo;
import cylaza.model.manager.EfetivoManager;
import cylaza.model.manager.factory.EfetivoManagerFactory;

import cylaza_base.model.bean.Efetivo;

public class EfetivoService {

    private static EfetivoManagerFactory efetivoManagerFactory = new EfetivoManagerFactory();

    public static List<Efetivo> consultarTodos() {
        EfetivoManager efetivoManager = efetivoManagerFactory.createManager();
        List<Efetivo> efetivos = efetivoManager.findAll();
        return efetivos;
    }

    public static Collection<Efetivo> consultar(Efetivo efetivo) {
        EfetivoManager efetivoManager = efetivoManagerFactory.createManager();
        List<Efetivo> efetivos = efetivoManager.findEfetivo(efetivo);
        return efetivos;
    }

    public static Efetivo consultar(Integer idEfetivo) {
    	EfetivoManager efetivoManager = efetivoManagerFactory.createManager();
    	Efetivo efetivo = efetivoManager.findById(idEfetivo);
    	return efetivo;
    }



    /**
     * An unknown id is ignored silently; a found record is deleted only when no meal records exist
     * for its badge number, otherwise EntidadeEmUsoException is thrown.
     */
    public static void excluirEfetivo(Integer idEfetivo) throws EntidadeEmUsoException {

    	EfetivoManager efetivoManager = efetivoManagerFactory.createManager();

    	Efetivo efetivo = efetivoManager.findById(idEfetivo);

    	if(efetivo != null){
    		Collection<RefeicaoEfetivo> refeicoesEfetivo = RefeicaoEfetivoService.consultarRefeicoesEfetivo(efetivo.getNumeroCracha());
    		if (refeicoesEfetivo == null || refeicoesEfetivo.isEmpty()) {
    			efetivoManager.delete(efetivo);
    		} else {
    			throw new EntidadeEmUsoException();
    		}
    	}

    }

    /**
     * Uniqueness here is checked by badge number only; any existing record with the same badge
     * aborts with DuplicatedKeyException.
     */
    public static void incluirEfetivo(Efetivo efetivo) throws DuplicatedKeyException{
    	EfetivoManager efetivoManager = efetivoManagerFactory.createManager();
    	Efetivo found =  efetivoManager.findEfetivoByCracha(efetivo.getNumeroCracha());
    	if(found != null) {
    		throw new DuplicatedKeyException("Cracha ja registrado");
    	}
    	efetivoManager.saveOrUpdate(efetivo);
    }

    public static void editarEfetivo(Efetivo efetivo) throws DuplicatedKeyException{
    	EfetivoManager efetivoManager = efetivoManagerFactory.createManager();

    	// Looks up records by ra, identification and badge. The edited record itself comes back
    	// with its own id and passes, but any other id throws, and null entries are skipped.
    	List<Efetivo> efetivos = efetivoManager.findEfetivo(efetivo.getRa(), efetivo.getIdentificacao(), efetivo.getNumeroCracha());

    	for( Efetivo efetivoBanco : efetivos ){
    		if( efetivoBanco != null ){
    			if( !efetivoBanco.getIdEfetivo().equals(efetivo.getIdEfetivo()) ){
    				throw new DuplicatedKeyException();
    			}
    		}
    	}

    	efetivoManager.saveOrUpdate(efetivo);
    }

    /**
     * Returns a new instance built by the manager; nothing is saved.
     */
    public static Efetivo createEfetivo() {
        EfetivoManager efetivoManager = efetivoManagerFactory.createManager();
        return efetivoManager.createEfetivo();
     }




}
