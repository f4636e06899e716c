/*
 * Reads and writes meal types (TipoRefeicao) through a manager created anew from the static
 * factory on every call. It lists them all, turns a name into its id, fetches one by id and saves
 * a whole list.
 */
package cylaza.service;

import java.util.List;

import cylaza.model.bean.cardapio.TipoRefeicao;
import cylaza.model.manager.TipoRefeicaoManager;
import cylaza.model.manager.factory.TipoRefeicaoManagerFactory;

public class TipoRefeicaoService {

	private static TipoRefeicaoManagerFactory tipoRefeicaoManagerFactory = new TipoRefeicaoManagerFactory();
	
	public static List<TipoRefeicao> consultarTodos() {
		TipoRefeicaoManager tipoRefeicaoManager = tipoRefeicaoManagerFactory.createManager();		
		List<TipoRefeicao> lista = tipoRefeicaoManager.findAll();
		return lista;
	}
	
	/**
	 * Takes the first match; an empty result makes get(0) throw IndexOutOfBoundsException.
	 */
	public static Long consultaIdRefeicao(String tipoRefeicao){
		TipoRefeicaoManager tipoRefeicaoManager = tipoRefeicaoManagerFactory.createManager();
		TipoRefeicao tpRefeicao = tipoRefeicaoManager.findId(tipoRefeicao).get(0);
		return tpRefeicao.getIdTipoRefeicao();
	}
	
	/**
	 * The whole list goes to the manager in one insertOrUpdate call. The service checks none of
	 * the items.
	 */
	public static void gravaTipoRefeicao(List<TipoRefeicao> tiposRefeicoes){
		tipoRefeicaoManagerFactory.createManager().insertOrUpdate(tiposRefeicoes);
	}
	
	/**
	 * Returns whatever findById yields, with no extra handling of an unknown id.
	 */
	public static TipoRefeicao consultaTipoRefeicao(Long idTipoRefeicao){
		TipoRefeicaoManager tipoRefeicaoManager = tipoRefeicaoManagerFactory.createManager();
		TipoRefeicao tpRefeicao = tipoRefeicaoManager.findById(idTipoRefeicao);
		return tpRefeicao;
	}
}
