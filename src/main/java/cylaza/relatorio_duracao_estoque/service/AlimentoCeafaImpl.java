/*
 * Supplies CEAFA food data to the stock-duration report: it lists the CEAFA products, looks up the
 * table quantity for an id, and computes a qualification figure that is the smallest coverage
 * ratio over a set of CEAFA ids. getQualificacao reads the etapas count of the closing before the
 * current one and picks either a fixed id list or every id from the manager. For each id it takes
 * the stock from EstoqueImpl, plus the committed quantity from EmpenhoImpl for type 2, and divides
 * by getQtdeCeafa. Managers come from static factories shared by all instances.
 */
package cylaza.relatorio_duracao_estoque.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cylaza.model.bean.insumo.ProdutoLocal;
import cylaza.model.manager.CeafaManager;
import cylaza.model.manager.ProdutoManagerLocal;
import cylaza.model.manager.factory.CeafaManagerFactory;
import cylaza.model.manager.factory.ProdutoManagerLocalFactory;
import cylaza.relatorio_duracao_estoque.business.AlimentoCeafaInterface;
import cylaza.service.FechamentoService;
import cylaza.tabela_ceafa.business.TabelaCeafaBusiness;

import cylaza_base.model.bean.Ceafa;

public class AlimentoCeafaImpl implements AlimentoCeafaInterface{
	
	// IDs dos alimentos da CEAFA
	public static final Integer ID_CEAFA_ACUCAR = Integer.valueOf(0);
	public static final Integer ID_CEAFA_ARROZ = Integer.valueOf(1);
	public static final Integer ID_CEAFA_OLEO = Integer.valueOf(2);
	public static final Integer ID_CEAFA_FEIJAO = Integer.valueOf(4);
	public static final Integer ID_CEAFA_CARNES = Integer.valueOf(9);
	public static final Integer ID_CEAFA_CAFE = Integer.valueOf(11);
	public static final Integer ID_CEAFA_SAL = Integer.valueOf(12);
	
	/**
	 * Id set used only when tipoQual equals TIPO_QUAL_1; its order does not matter because the
	 * loop keeps only the minimum.
	 */
	public static final Integer[] IDS_CEAFA_QUAL_1 = {
		ID_CEAFA_ACUCAR, 
		ID_CEAFA_ARROZ,
		ID_CEAFA_CAFE,
		ID_CEAFA_CARNES,
		ID_CEAFA_FEIJAO,
		ID_CEAFA_OLEO,
		ID_CEAFA_SAL
	};
	
	/**
	 * Any tipoQual other than TIPO_QUAL_1 reads every CEAFA id from the manager, but only
	 * TIPO_QUAL_2 adds the committed quantities.
	 */
	public static final int TIPO_QUAL_1 = 1;
	public static final int TIPO_QUAL_2 = 2;

	private static CeafaManagerFactory ceafaManagerFactory = new CeafaManagerFactory();
	private static ProdutoManagerLocalFactory produtoManagerFactory = new ProdutoManagerLocalFactory();
	
	@Override
	public List<ProdutoLocal> obterAlimentosCeafa() {
		// The fetched products go through TabelaCeafaBusiness.elaborarCeafa, and that result is
		// returned as is.
		ProdutoManagerLocal produtoManager = produtoManagerFactory.createManager();
		List<ProdutoLocal> produtos = produtoManager.consultarProdutosCeafa();
		
		return TabelaCeafaBusiness.elaborarCeafa(produtos);
	}
	@Override
	public BigDecimal getQualificacao(int tipoQual) throws Exception {
		// Starting at Integer.MAX_VALUE makes the first ratio replace it; if the id list is empty,
		// this sentinel is what gets returned.
		BigDecimal menor = BigDecimal.valueOf(Integer.MAX_VALUE);
		
		EstoqueImpl estoque = new EstoqueImpl();
		
		// The previous month and year are derived from the current closing, and getQtdeEtapas is
		// called directly on the lookup result.
		int anoAnterior = FechamentoService.getAnoAnterior(FechamentoService.getMesFechamentoAtual(), FechamentoService
		.getAnoFechamentoAtual());
		int mesAnterior = FechamentoService.getMesAnterior(FechamentoService.getMesFechamentoAtual());
		BigDecimal qtdeEtapas = FechamentoService.consultaFechamento(anoAnterior, mesAnterior).getQtdeEtapas();
		
		List<Integer> idsCeafas = new ArrayList<Integer>();
		
		if(tipoQual == TIPO_QUAL_1){
			for(Integer id: IDS_CEAFA_QUAL_1){
				idsCeafas.add(id);
			}
		}else{
			
			// Consulta todas as CeaFA
			List<Ceafa> ceafas = ceafaManagerFactory.createManager().findAll();
			Iterator<Ceafa> itCeafas = ceafas.iterator();
			

			while(itCeafas.hasNext()){
				idsCeafas.add(itCeafas.next().getIdCeafa());
			}
		}
		
		for(Integer idCeafa: idsCeafas){
			
			// Consulta a quantidade estocada pelo ID da CeaFA
			BigDecimal qtdeEstoque = estoque.obterQtdeAlimentoEstocado(idCeafa);
			
			if(tipoQual == TIPO_QUAL_2){
				//Adiciona a quantidade empenhada a partir da CeaFA
				EmpenhoImpl empenho = new EmpenhoImpl();
				qtdeEstoque = qtdeEstoque.add(empenho.obterValorAlimentoEmpenhado(idCeafa).getQtdeEmpenhado());
			}
			
			// Consulta a quantidade prevista de acordo com a tabela CeaFA	
			BigDecimal qtdeCeafa = getQtdeCeafa(idCeafa);
			
			BigDecimal atual = BigDecimal.ZERO;
			BigDecimal num = BigDecimal.ZERO;
			BigDecimal den = BigDecimal.ZERO;
			
			// A zero table quantity gives a ratio of 0 instead of a division by zero, so that item
			// becomes the minimum.
			if(qtdeCeafa.compareTo(BigDecimal.ZERO) == 0){
				num = BigDecimal.ZERO;
			}else{
				// Example: stock 150 and table quantity 5 give 150*1000/5 = 30000.00; with 600
				// etapas, den = 600/30 = 20.00 and atual = 1500.00.
				num = qtdeEstoque.multiply( new BigDecimal(1000) ).divide(qtdeCeafa,2, BigDecimal.ROUND_HALF_DOWN);
			}
			
			den = qtdeEtapas.divide(new BigDecimal(30),2,BigDecimal.ROUND_HALF_DOWN);
			
			// When den is 0.00, atual stays zero, which again pulls the minimum down to zero.
			if(den.compareTo(BigDecimal.ZERO) > 0){
				atual = num.divide(den,2, BigDecimal.ROUND_HALF_DOWN);
			}
			
			if(atual.compareTo(menor) < 0){
				menor = atual;
			}
		}
		
		return menor;
	}
	
	@Override
	public BigDecimal getQtdeCeafa(Integer idCeafa) throws Exception {
		// A new manager is created on each call, and getQualificacao calls this once per id.
		CeafaManager ceafaManager = ceafaManagerFactory.createManager();
		return ceafaManager.getQtdeCeafa(idCeafa);
	}
}
