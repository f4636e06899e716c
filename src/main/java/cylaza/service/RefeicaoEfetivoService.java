/*
 * Looks up meal records (RefeicaoEfetivo) and builds the individual attendance report from them.
 * Each method asks the shared static factory for a new manager on every call, so nothing is kept
 * between calls. consultarControleFrequenciaIndividual fetches the records for a date range, clock
 * number and meal, then resolves each badge to an Efetivo. It passes the records and the
 * badge-keyed map to RefeicaoEfetivoBusiness. The other methods pass saving, lookup by badge and
 * creation of a new object straight to the manager.
 */
package cylaza.service;

import base.exception.DuplicatedKeyException;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import cylaza.business.RefeicaoEfetivoBusiness;
import cylaza.business.bean.ControleFreqIndividualVO;
import cylaza.model.bean.RefeicaoEfetivo;
import cylaza.model.manager.EfetivoManager;
import cylaza.model.manager.RefeicaoEfetivoManager;
import cylaza.model.manager.factory.EfetivoManagerFactory;
import cylaza.model.manager.factory.RefeicaoEfetivoManagerFactory;

import cylaza_base.model.bean.Efetivo;

public class RefeicaoEfetivoService {

	private static final Log log = LogFactory.getLog(RefeicaoEfetivoService.class);

	private static EfetivoManagerFactory efetivoManagerFactory = new EfetivoManagerFactory();
	
	private static RefeicaoEfetivoManagerFactory refeicaoEfetivoManagerFactory = new RefeicaoEfetivoManagerFactory();
	
	public RefeicaoEfetivoService() {
	}
	
	public static Collection<ControleFreqIndividualVO> consultarControleFrequenciaIndividual(Date dataInicial,
			Date datafinal, Integer refeicao, Integer numeroRelogio) {
		
		log.debug("Consultando efetivos arranchados por data, refeitorio e tipo de refeicao.");
	
		
		RefeicaoEfetivoManager refeicaoEfetivoManager	= refeicaoEfetivoManagerFactory.createManager();
		EfetivoManager efetivoManager					= efetivoManagerFactory.createManager();
		
		// The manager takes the clock number before the meal, which is the reverse of this
		// method's parameter order.
		List<RefeicaoEfetivo>listaEfetivos				= refeicaoEfetivoManager.findEfetivos(dataInicial, datafinal, numeroRelogio, refeicao);
		// Keyed by badge number, so a badge that appears in several records is looked up once per
		// record but stored only once; the last put for that badge wins.
		HashMap efetivos								= new HashMap();
		
		Iterator<RefeicaoEfetivo>itRefeicoes				= listaEfetivos.iterator();
		
		while(itRefeicoes.hasNext())
		{
			RefeicaoEfetivo	bean			= itRefeicoes.next();
			
			Efetivo efetivoBean				= efetivoManager.findEfetivoByCracha( bean.getNumeroCracha() );
			
			// A badge with no registered Efetivo still gets an entry: a new Efetivo holding only
			// the badge number and a null RA. The map therefore has a value for every record's
			// badge when the business step reads it.
			if(efetivoBean != null)
				efetivos.put(bean.getNumeroCracha(), efetivoBean);
			else
			{
				Efetivo efetivoNaoCadastrado	= EfetivoService.createEfetivo();
				efetivoNaoCadastrado.setNumeroCracha(bean.getNumeroCracha() );
				efetivoNaoCadastrado.setRa(null);
				
				efetivos.put(bean.getNumeroCracha(), efetivoNaoCadastrado);
			}
		}
		
		Collection<ControleFreqIndividualVO> listaVos = RefeicaoEfetivoBusiness.consultarControleFrequenciaIndividual(listaEfetivos, efetivos);
		return listaVos;
	}

	/**
	 * Saved through saveOrUpdate; DuplicatedKeyException is declared and left to the caller.
	 */
	public static void incluirRefeicaoEfetivo(RefeicaoEfetivo refeicaoEfetivo)
	throws DuplicatedKeyException
	{
		RefeicaoEfetivoManager refeicaoEfetivoManager = refeicaoEfetivoManagerFactory.createManager();
		refeicaoEfetivoManager.saveOrUpdate(refeicaoEfetivo);
	}
	
	public static Collection<RefeicaoEfetivo> consultarRefeicoesEfetivo (String numeroCracha) 
	{
		RefeicaoEfetivoManager refeicaoEfetivoManager = refeicaoEfetivoManagerFactory.createManager();
		List<RefeicaoEfetivo> result = refeicaoEfetivoManager.findByNumeroCracha(numeroCracha);
		return result;
	}
	
	/**
	 * Instancia um novo objeto por meio do manager.
	 */
	public static RefeicaoEfetivo createRefeicaoEfetivo()
	{
		return refeicaoEfetivoManagerFactory.createManager().createRefeicaoEfetivo();
	}

}
