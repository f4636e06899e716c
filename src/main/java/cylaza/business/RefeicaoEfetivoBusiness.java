/*
 * Builds one individual attendance row per meal record, but only for meals whose badge number is a
 * key in efetivos. Rows carry personnel details only when the matching person has an RA.
 */
package cylaza.business;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import cylaza.business.bean.ControleFreqIndividualVO;
import cylaza.model.bean.RefeicaoEfetivo;

import cylaza_base.model.bean.Efetivo;

public class RefeicaoEfetivoBusiness {

	/**
	 * efetivos is untyped; its values are cast to Efetivo and its keys must equal what
	 * getNumeroCracha returns for a match.
	 */
	public static Collection<ControleFreqIndividualVO> consultarControleFrequenciaIndividual( Collection<RefeicaoEfetivo> refeicoes, HashMap efetivos )
	{
		Iterator<RefeicaoEfetivo> itRefeicoes = refeicoes.iterator();
		
		ArrayList<ControleFreqIndividualVO> result = new ArrayList<ControleFreqIndividualVO>();
		while ( itRefeicoes.hasNext() )
		{
			RefeicaoEfetivo refeicao = itRefeicoes.next();
			ControleFreqIndividualVO controle = new ControleFreqIndividualVO();
			controle.setNumeroCracha( refeicao.getNumeroCracha() );
			
			// Meals whose badge is not a key are dropped entirely, so the result can be shorter
			// than refeicoes.
			if ( efetivos.containsKey( refeicao.getNumeroCracha() ) )
			{
				Efetivo efetivo = (Efetivo)efetivos.get( refeicao.getNumeroCracha() );
				// A person without an RA still produces a row, but only the badge number is filled
				// in; the other fields are set to null.
				if ( efetivo.getRa() != null )
				{
					controle.setNomeGuerra( efetivo.getNomeGuerra() );
					controle.setCodigoUg( efetivo.getOrganizacaoMilitarNacional().getCodigoUg() );
					controle.setUnidadeMilitar( efetivo.getOrganizacaoMilitarNacional().getOrganizacaoMilitar() );
					controle.setRa( efetivo.getRa() );
				}
				else
				{
					controle.setNomeGuerra( null );
					controle.setCodigoUg( null );
					controle.setUnidadeMilitar( null );
					controle.setRa( null );
				}
				result.add( controle );
			}			
		}
		return result;
	}
}
