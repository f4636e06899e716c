package cylaza.service;

import java.util.List;

import cylaza.exceptions.SemRefeitorioPadraoException;
import cylaza.model.bean.Refeitorio;
import cylaza.model.manager.RefeitorioManager;
import cylaza.model.manager.factory.RefeitorioManagerFactory;

/**
 * Faz as chamadas para os objetos que acessam a base de dados.
 * Nao possui lógica de negocio, apenas centraliza as solicitacoes
 * de operacoes sobre uma entidade envolvendo o banco de dados.
 */
@SuppressWarnings("unchecked")
public class RefeitorioService {

	/**
	 * Invocando o create do factory, obteremos o manager com acesso ao banco
	 * relativo a REFEITORIO
	 */
	private static RefeitorioManagerFactory refeitorioManagerFactory = new RefeitorioManagerFactory();
	
	public static List<Refeitorio> consultarTodos() {
		RefeitorioManager refeitorioManager = refeitorioManagerFactory.createManager();
		List<Refeitorio> refeitorios = refeitorioManager.findAll();
		return refeitorios;
	}
	
	public static List<Refeitorio> consultarRefeitoriosPorClassificacao(Integer classificacao) {
		RefeitorioManager refeitorioManager = refeitorioManagerFactory.createManager();
		List<Refeitorio> refeitorios = refeitorioManager.findByClassificacao(classificacao);
		return refeitorios;
	}

	/**
	 * Unlike the other lookups, a missing default dining hall is reported by an exception rather
	 * than a null return.
	 */
	public static Refeitorio consultarPadraoPelaClassificacao(Integer classificacao) throws SemRefeitorioPadraoException {
		RefeitorioManager refeitorioManager = refeitorioManagerFactory.createManager();
		Refeitorio refeitorio = refeitorioManager.findPadraoByClassificacao(classificacao);
		if(null == refeitorio) {
			throw new SemRefeitorioPadraoException("Sem refeitorio padrao.");
		}
		return refeitorio;
	}
	
	/**
	 * Returns null when no dining hall has the given id.
	 */
	public static Refeitorio consultarPorId(Integer id) {
		RefeitorioManager refeitorioManager = refeitorioManagerFactory.createManager();
		Refeitorio refeitorio = refeitorioManager.findById(id);
		if(null == refeitorio) {
			return null;
		}
		return refeitorio;
	}
	
}
