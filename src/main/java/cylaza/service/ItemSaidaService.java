package cylaza.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cylaza.model.bean.ItemEstornoSaida;
import cylaza.model.bean.ItemSaida;
import cylaza.model.bean.Setor;
import cylaza.model.bean.cardapio.TipoRefeicao;
import cylaza.model.manager.ItemSaidaManager;
import cylaza.model.manager.factory.ItemSaidaManagerFactory;

import cylaza_base.util.Periodo;

/**
 * Static entry points over the item-output managers; each call asks the factory for a new manager,
 * and no state is kept between calls.
 */
public class ItemSaidaService {
	
	private static ItemSaidaManagerFactory itemSaidaManagerFactory = new ItemSaidaManagerFactory();
	
	/**
	 * Consulta todos os itens de Saida de acordo com o período especificado.
	 * 
	 * @param periodo período(Datas de intervalo) da entrada do item saida
	 * @return os itens de saida encontrados
	 */
	public static List<ItemSaida> consultarTodos(Periodo periodo)
	{
		ItemSaidaManager itemSaidaManager = itemSaidaManagerFactory.createManager();
		List<ItemSaida> itensSaida = itemSaidaManager.findByPeriodo(periodo);
		return itensSaida;
	}
	
  	/**
     * Consulta todos os produtos consumidos e suas respectivas quantidades(deduzidos os Estornos)
     * de acordo com o período especificado.
     * 
     * @param periodo período(Datas de intervalo) da consulta
     * @return os produtos consumidos encontrados
     */
    public static List<ConsumoProduto> consultarConsumo(Periodo periodo ) {
		ItemSaidaManager itemSaidaManager = itemSaidaManagerFactory.createManager();
        
    	List<ItemSaida> itensSaida = itemSaidaManager.findByPeriodo(periodo);
        /*
         * Map, um helper para controlar a soma dos preços médios
         * e das quantidades dos produtos por cada Setor(Gerador)
         */
        Map<String, ConsumoProduto> map = new HashMap<String, ConsumoProduto>();
        // Lines are grouped by generateKey, so two outputs of the same product from the same
        // sector fold into one ConsumoProduto with summed quantity and quantity-weighted
        // average-price total.
        for (Iterator<ItemSaida> i = itensSaida.iterator(); i.hasNext();) {
            ItemSaida itemSaida = i.next();
            String key = generateKey(itemSaida);
            if (map.containsKey(key)) { /*
             * Calcula a soma dos preços médios ao
             * longo do período
             */

                ConsumoProduto consumo = map.get(key);
                consumo.incrementar(itemSaida.getQuantidade());

                BigDecimal soma = consumo.getSomaPrecoMedio();
                // The sum accumulates average price times quantity, not the price alone: 2 units
                // at 3.50 plus 4 units at 3.25 gives 7.0000 + 13.0000 = 20.0000, rounded half up to
                // four decimals.
                soma = soma.add( (itemSaida.getValorPrecoMedio().multiply(itemSaida.getQuantidade()))).setScale(4, BigDecimal.ROUND_HALF_UP);
                consumo.setSomaPrecoMedio(soma);
            }
            else { /*
             * A primeira ocorrência deste item
             */
                ConsumoProduto consumo = new ConsumoProduto(itemSaida);
                // The first occurrence seeds the total with quantity times average price at scale
                // 4, under the same rounding rule as the accumulating branch.
                consumo.setSomaPrecoMedio(itemSaida.getQuantidade().multiply(itemSaida.getValorPrecoMedio()).setScale(4, BigDecimal.ROUND_HALF_UP));
                map.put(key, consumo);
            }

            Set<ItemEstornoSaida> listaEstornos = itemSaida.getItemEstornoSaidas();
            // Reversals are deducted after the line itself is added, so map.get(key) always finds
            // the entry created just above. Each reversal uses the parent line's average price,
            // and the result is not rescaled.
            for (Iterator<ItemEstornoSaida> estornos = listaEstornos.iterator(); estornos.hasNext();) {
                ItemEstornoSaida bean = estornos.next();

                ConsumoProduto consumo = map.get(key);
                consumo.decrementar(bean.getQuantidade());

                BigDecimal soma = consumo.getSomaPrecoMedio();
                soma = soma.subtract( (itemSaida.getValorPrecoMedio().multiply(bean.getQuantidade())));
                consumo.setSomaPrecoMedio(soma);
            }
        }

        // Output order follows HashMap iteration and is unspecified.
        return new ArrayList<ConsumoProduto>( map.values());
    }
    /**
     * Consulta todos os produtos consumidos e suas respectivas quantidades(deduzidos os Estornos)
     * de acordo com o período especificado.
     * O Período, Setor e Tipo de Refeição servem como parâmetro para definir as saídas que serão utilizadas
     * para montar a lista de consumo. 
     *  
     * @param periodo Período(Datas de intervalo) da consulta(obrigatório)
     * @param setor OM da saída do item(opcional)
     * @param tipoRefeicao Tipo de Refeição da saída do item(opcional)
     * @return Os produtos consumidos encontrados
     */
    public static List<ConsumoProduto> consultarConsumo(Periodo periodo, Setor setor, TipoRefeicao tipoRefeicao) {
		ItemSaidaManager itemSaidaManager = itemSaidaManagerFactory.createManager();
        
    	List<ItemSaida> itensSaida = itemSaidaManager.findByPeriodoSetorRefeicao(periodo, setor, tipoRefeicao);
        /*
         * Map, um helper para controlar a soma dos preços médios
         * e das quantidades dos produtos por cada Setor(Gerador)
         */
        Map<String, ConsumoProduto> map = new HashMap<String, ConsumoProduto>();
        for (Iterator<ItemSaida> i = itensSaida.iterator(); i.hasNext();) {
            ItemSaida itemSaida = i.next();
            String key = generateKey(itemSaida);
            if (map.containsKey(key)) { /*
             * Calcula a soma dos preços médios ao
             * longo do período
             */

                ConsumoProduto consumo = map.get(key);
                consumo.incrementar(itemSaida.getQuantidade());

                BigDecimal soma = consumo.getSomaPrecoMedio();
                soma = soma.add( (itemSaida.getValorPrecoMedio().multiply(itemSaida.getQuantidade()))).setScale(4, BigDecimal.ROUND_HALF_UP);
                consumo.setSomaPrecoMedio(soma);
            }
            else { /*
             * A primeira ocorrência deste item
             */
                ConsumoProduto consumo = new ConsumoProduto(itemSaida);
                consumo.setSomaPrecoMedio(itemSaida.getQuantidade().multiply(itemSaida.getValorPrecoMedio()).setScale(4, BigDecimal.ROUND_HALF_UP));
                map.put(key, consumo);
            }

            Set<ItemEstornoSaida> listaEstornos = itemSaida.getItemEstornoSaidas();
            for (Iterator<ItemEstornoSaida> estornos = listaEstornos.iterator(); estornos.hasNext();) {
                ItemEstornoSaida bean = estornos.next();

                ConsumoProduto consumo = map.get(key);
                consumo.decrementar(bean.getQuantidade());

                BigDecimal soma = consumo.getSomaPrecoMedio();
                soma = soma.subtract( (itemSaida.getValorPrecoMedio().multiply(bean.getQuantidade())));
                consumo.setSomaPrecoMedio(soma);
            }
        }

        return new ArrayList<ConsumoProduto>( map.values());
    }
    
    /**
     * The key is the sector id and the product item id joined by "_", e.g. sector 3 and item 42
     * give "3_42". Every link in the chain from output to sector and from stock item to product
     * item must be non-null.
     */
    private static String generateKey(ItemSaida itemSaida) {
        String idSetor = String.valueOf(itemSaida.getSaida().getSetor().getIdSetor());
        String idItemProduto = String.valueOf(itemSaida.getItemEstoque().getItemProduto().getIdItemProduto());
        return idSetor + "_" + idItemProduto;
    }
    
	/**
	 * Cria um item de saida.
	 * 
	 * @return o novo objeto item de saida
	 */
	public static ItemSaida createItemSaida(){
		ItemSaidaManager itemSaidaManager = itemSaidaManagerFactory.createManager();
		return itemSaidaManager.createItemSaida();
		
	}

	public static ItemSaida consultarItemSaidaById (Integer id) {
		ItemSaidaManager itemSaidaManager = itemSaidaManagerFactory.createManager();
		return itemSaidaManager.findItemSaidaById(id);
	}
	
}
