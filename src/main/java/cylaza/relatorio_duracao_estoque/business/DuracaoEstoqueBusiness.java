/*
 * Builds the rows of a stock duration report, one DuracaoEstoqueVO per item, in two modes chosen
 * by overload. The current mode computes both qualification figures itself from stock, empenho,
 * the item's reference quantity and qtdeEtapas. The month mode takes a month's CeafaFechamento
 * rows and reads both figures from that month's FechamentoUnidadeMilitar record by item id. All
 * methods are static and keep no state, and the lookup interfaces come from the caller.
 */
package cylaza.relatorio_duracao_estoque.business;

import base.exception.DataNotFoundException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cylaza.model.bean.CeafaFechamento;
import cylaza.model.bean.insumo.ProdutoLocal;
import cylaza.service.FechamentoService;
import cylaza.tabela_ceafa.business.AlimentoCeafaVO;

import cylaza_base.model.bean.FechamentoUnidadeMilitar;

public class DuracaoEstoqueBusiness {


	/**
	 * Walks the items in list order and does two lookups per item by idProdutoCeafa, stock first
	 * and then empenho, before filling a row. An empty item list yields an empty result, and
	 * qtdeEtapas must be non-null because the helpers call compareTo on it.
	 */
	public final static List<DuracaoEstoqueVO> obterDuracaoEstoque(AlimentoCeafaInterface ceafa, 
				EstoqueInterface estoque, 
				EmpenhoInterface empenho, BigDecimal qtdeEtapas) throws DataNotFoundException {
	
		List<ProdutoLocal> alimentos = ceafa.obterAlimentosCeafa();
		List<DuracaoEstoqueVO> duracaoEstoqueList = new ArrayList<DuracaoEstoqueVO> ();
		
		Iterator<ProdutoLocal>  alimentosIt = alimentos.iterator();
			
		while(alimentosIt.hasNext()){
			DuracaoEstoqueVO vo 					= new DuracaoEstoqueVO();
			// Every element must be an AlimentoCeafaVO, or the cast throws ClassCastException.
			AlimentoCeafaVO alimento 				= (AlimentoCeafaVO) alimentosIt.next();		
						
			vo.setAlimento(alimento.getAlimento());
			vo.setPrecoCeafa(alimento.getPrecoCEAFA());
			
			BigDecimal qtdeCeafa 					= alimento.getBruta();
			vo.setQtdeCeafa(qtdeCeafa);
			vo.setPrecoEstoque(alimento.getPreco());
			
			BigDecimal qtdeEstoque					= BigDecimal.ZERO;
			EmpenhoReceberVO alimentoEmpenhado 		= null;																																
			qtdeEstoque        						= estoque.obterQtdeAlimentoEstocado(alimento.getIdProdutoCeafa());				
			alimentoEmpenhado  						= empenho.obterValorAlimentoEmpenhado(alimento.getIdProdutoCeafa());
			
			BigDecimal qtdeEmpenho = alimentoEmpenhado.getQtdeEmpenhado();
			// The empenho result and its quantity must be non-null; a zero or negative quantity is
			// reported as zero quantity and zero total, ignoring the stored value.
			if (alimentoEmpenhado.getQtdeEmpenhado().compareTo(new BigDecimal (0)) > 0) {
				vo.setQtdeEmpenho(alimentoEmpenhado.getQtdeEmpenhado());	     
				vo.setTotalEmpenho(alimentoEmpenhado.getValorEmpenhado());
				
			} else {
				vo.setQtdeEmpenho(new BigDecimal (0));
				vo.setTotalEmpenho(new BigDecimal (0));
				
			}

			
			// Both figures use qtdeCeafa, taken from getBruta, as the reference amount; the
			// helpers below do the arithmetic.
			BigDecimal qualificaoEstoque = getQualificacaoEstoque(qtdeEtapas, qtdeCeafa, qtdeEstoque);							
			BigDecimal qualificaoEstoqueEmpenho = getQualificacaoEstoqueEmpenho(qtdeEtapas, qtdeCeafa, qtdeEstoque, qtdeEmpenho);
							
			
			vo.setQualificacaoEstoque(qualificaoEstoque);
			vo.setQualificacaoEstoqueEmpenho(qualificaoEstoqueEmpenho);			
			vo.setQtdeQuiloEstoque(qtdeEstoque);
			vo.setQtdeEtapas(qtdeEtapas);			
			
			duracaoEstoqueList.add(vo);
		}
				
		return duracaoEstoqueList;
	}



	/**
	 * Computes stock times 1000 divided by the reference amount, then divides by qtdeEtapas over
	 * 30, each step to two places with half-down rounding. Example: stock 50, reference 500 and
	 * etapas 600 give 50000/500 = 100.00, then 600/30 = 20.00, so the result is 5.00.
	 */
	private static BigDecimal getQualificacaoEstoque(BigDecimal qtdeEtapas, BigDecimal qtdeCeafa, BigDecimal qtdeEstoque) {
		BigDecimal qualificaoEstoque 	= new BigDecimal (0);
		
		if (qtdeEtapas.compareTo(new BigDecimal (0)) != 0) {	
			BigDecimal num 						= BigDecimal.ZERO;
			BigDecimal den	 					= BigDecimal.ZERO;

			// A null or non-positive reference leaves num at zero, so the result is 0.00 rather
			// than a division error.
			if (qtdeCeafa != null && qtdeCeafa.compareTo(BigDecimal.ZERO) > 0) {
				num 								= qtdeEstoque.multiply(new BigDecimal(1000)).divide(qtdeCeafa, 2, BigDecimal.ROUND_HALF_DOWN);
			}
			// den is rounded half-down to two places, so etapas of 0.15 or less give 0.00 (0.15/30
			// = 0.005 rounds down) and are caught by the check below; negative etapas also give 0.
			den = qtdeEtapas.divide(new BigDecimal(30), 2, BigDecimal.ROUND_HALF_DOWN);	
			if (den.compareTo(BigDecimal.ZERO) > 0){
				qualificaoEstoque = num.divide(den, 2, BigDecimal.ROUND_HALF_DOWN); 

			}
		}
		
		return qualificaoEstoque;
	}
	

	/**
	 * Same as getQualificacaoEstoque, except that the numerator adds empenho to stock before
	 * scaling. Example: stock 50, empenho 25, reference 500 and etapas 600 give 75000/500 =
	 * 150.00, then divided by 20.00 = 7.50. qtdeEmpenho must be non-null whenever the reference is
	 * positive.
	 */
	private static BigDecimal getQualificacaoEstoqueEmpenho(BigDecimal qtdeEtapas, BigDecimal qtdeCeafa, BigDecimal qtdeEstoque, BigDecimal qtdeEmpenho) {
		BigDecimal valor 	= new BigDecimal (0);
		
		if (qtdeEtapas.compareTo(new BigDecimal (0)) != 0) {	
			BigDecimal num 						= BigDecimal.ZERO;
			BigDecimal den	 					= BigDecimal.ZERO;

			if (qtdeCeafa != null && qtdeCeafa.compareTo(BigDecimal.ZERO) > 0) {
				BigDecimal totalEstoque 		= qtdeEstoque.multiply(new BigDecimal(1000));
				BigDecimal totalEmpenho 		= qtdeEmpenho.multiply(new BigDecimal(1000));
				BigDecimal total 		 		= totalEstoque.add(totalEmpenho);
				num 								       		= total.divide(qtdeCeafa, 2, BigDecimal.ROUND_HALF_DOWN);
			}
			den = qtdeEtapas.divide(new BigDecimal(30), 2, BigDecimal.ROUND_HALF_DOWN);	

			if (den.compareTo(BigDecimal.ZERO) > 0){
				valor = num.divide(den, 2, BigDecimal.ROUND_HALF_DOWN); 

			}
		}
		return valor;
	}


	/**
	 * In month mode, rows come from obterCeafaFechamento(mes, ano), stock from
	 * obterQtdeAlimentoEstocadoAnterior, and empenho from the month overload, all keyed by
	 * idCeafa. qtdeEtapas is only copied into each row and enters no figure.
	 */
	public final static List<DuracaoEstoqueVO> obterDuracaoEstoque(CeafaFechamentoInterface ceafaFechamento, 
			EstoqueInterface estoque, 
			EmpenhoInterface empenho, 
			BigDecimal qtdeEtapas, int mes, int ano) throws DataNotFoundException {

		List<CeafaFechamento> alimentos = ceafaFechamento.obterCeafaFechamento(mes,ano);
		List<DuracaoEstoqueVO> duracaoEstoqueList = new ArrayList<DuracaoEstoqueVO> ();

		Iterator<CeafaFechamento>  alimentosIt = alimentos.iterator();

		// Fetched once before the loop and shared by every row; it must be non-null whenever the
		// month has items, because the switch helpers call its getters.
		FechamentoUnidadeMilitar fech = FechamentoService.consultaFechamento(ano, mes);
		
		while(alimentosIt.hasNext()){
			DuracaoEstoqueVO vo 					= new DuracaoEstoqueVO();
			CeafaFechamento alimento 				= alimentosIt.next();		

			vo.setAlimento(alimento.getCeafa().getDescricao());	
			// Average price times reference quantity over 1000, rounded half-up to two places:
			// 4.00 × 250 / 1000 = 1.00.
			BigDecimal precoCeafa = alimento.getPrecoMedio().multiply(alimento.getQtdeCeafa()).divide(new BigDecimal(1000),2,BigDecimal.ROUND_HALF_UP);
			
			vo.setPrecoCeafa(precoCeafa);

			vo.setQtdeCeafa(alimento.getQtdeCeafa());
			vo.setPrecoEstoque(alimento.getPrecoMedio());

			BigDecimal qtdeEstoque					= BigDecimal.ZERO;
			EmpenhoReceberVO alimentoEmpenhado 		= null;																																
			qtdeEstoque        						= estoque.obterQtdeAlimentoEstocadoAnterior(alimento.getCeafa().getIdCeafa(),mes, ano);				
			alimentoEmpenhado  						= empenho.obterValorAlimentoEmpenhado(alimento.getCeafa().getIdCeafa(), mes, ano);

			if (alimentoEmpenhado.getQtdeEmpenhado().compareTo(new BigDecimal (0)) > 0) {
				vo.setQtdeEmpenho(alimentoEmpenhado.getQtdeEmpenhado());	     
				vo.setTotalEmpenho(alimentoEmpenhado.getValorEmpenhado());
			} else {
				vo.setQtdeEmpenho(new BigDecimal (0));
				vo.setTotalEmpenho(new BigDecimal (0));
			}

			// The first switch supplies qualificacaoEstoque and the second, using the getters
			// suffixed 2, supplies qualificacaoEstoqueEmpenho; an id outside 0 to 18 gives 0 for
			// both.
			vo.setQualificacaoEstoque(getDisponibilidadeCeafa1(fech,alimento.getCeafa().getIdCeafa()));
			vo.setQualificacaoEstoqueEmpenho(getDisponibilidadeCeafa2(fech,alimento.getCeafa().getIdCeafa()));			
			vo.setQtdeQuiloEstoque(qtdeEstoque);
			vo.setQtdeEtapas(qtdeEtapas);				
			duracaoEstoqueList.add(vo);
		}

		return duracaoEstoqueList;
	}


	/**
	 * Maps idCeafa 0 to 18 onto the matching disponibilidade getter of the month record; a null id
	 * throws NullPointerException when the switch unboxes it.
	 */
	private static BigDecimal getDisponibilidadeCeafa1(FechamentoUnidadeMilitar fech, Integer idCeafa) {
		switch (idCeafa) {
			case 0:
				return fech.getDisponibilidadeAcucar();
			case 1:
				return fech.getDisponibilidadeArroz();
			case 2:
				return fech.getDisponibilidadeOleoSoja();
			case 3:
				return fech.getDisponibilidadeFarinhaMandioca();
			case 4:
				return fech.getDisponibilidadeFeijaoPreto();
			case 5:
				return fech.getDisponibilidadePaoFrances();
			case 6:
				return fech.getDisponibilidadeMacarrao();
			case 7:
				return fech.getDisponibilidadeMargarina();
			case 8:
				return fech.getDisponibilidadeLeiteIntegral();
			case 9:
				return fech.getDisponibilidadeCarne();
			case 10:
				return fech.getDisponibilidadeCondimento();
			case 11:
				return fech.getDisponibilidadeCafePo();
			case 12:
				return fech.getDisponibilidadeSal();
			case 13:
				return fech.getDisponibilidadeFrutasCitricas();
			case 14:
				return fech.getDisponibilidadeFrutas();
			case 15:
				return fech.getDisponibilidadeTomate();
			case 16:
				return fech.getDisponibilidadeAlface();
			case 17:
				return fech.getDisponibilidadeOvo();
			case 18:
				return fech.getDisponibilidadeFarinhaTrigo();

			default:
				return BigDecimal.ZERO;
		}
	}


	/**
	 * Uses the same id mapping as getDisponibilidadeCeafa1, but over the getters ending in 2,
	 * which feed the empenho figure.
	 */
	private static BigDecimal getDisponibilidadeCeafa2(FechamentoUnidadeMilitar fech, Integer idCeafa) {
		switch (idCeafa) {
			case 0:
				return fech.getDisponibilidadeAcucar2();
			case 1:
				return fech.getDisponibilidadeArroz2();
			case 2:
				return fech.getDisponibilidadeOleoSoja2();
			case 3:
				return fech.getDisponibilidadeFarinhaMandioca2();
			case 4:
				return fech.getDisponibilidadeFeijaoPreto2();
			case 5:
				return fech.getDisponibilidadePaoFrances2();
			case 6:
				return fech.getDisponibilidadeMacarrao2();
			case 7:
				return fech.getDisponibilidadeMargarina2();
			case 8:
				return fech.getDisponibilidadeLeiteIntegral2();
			case 9:
				return fech.getDisponibilidadeCarne2();
			case 10:
				return fech.getDisponibilidadeCondimento2();
			case 11:
				return fech.getDisponibilidadeCafePo2();
			case 12:
				return fech.getDisponibilidadeSal2();
			case 13:
				return fech.getDisponibilidadeFrutasCitricas2();
			case 14:
				return fech.getDisponibilidadeFrutas2();
			case 15:
				return fech.getDisponibilidadeTomate2();
			case 16:
				return fech.getDisponibilidadeAlface2();
			case 17:
				return fech.getDisponibilidadeOvo2();
			case 18:
				return fech.getDisponibilidadeFarinhaTrigo2();

			default:
				return BigDecimal.ZERO;
		}
	}

}
