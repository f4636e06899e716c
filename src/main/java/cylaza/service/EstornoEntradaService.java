package cylaza.service;

import base.exception.DataNotFoundException;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import cylaza.exceptions.DataFechamentoInvalidoException;
import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.bean.Entrada;
import cylaza.model.bean.EstornoEntrada;
import cylaza.model.bean.ItemEstornoEntrada;
import cylaza.model.manager.EmpenhoManager;
import cylaza.model.manager.EntradaManager;
import cylaza.model.manager.EstornoEntradaManager;
import cylaza.model.manager.factory.EmpenhoManagerFactory;
import cylaza.model.manager.factory.EntradaManagerFactory;
import cylaza.model.manager.factory.EstornoEntradaManagerFactory;

public class EstornoEntradaService {

    private static EntradaManagerFactory entradaManagerFactory = new EntradaManagerFactory();
    private static EstornoEntradaManagerFactory estornoEntradaManagerFactory = new EstornoEntradaManagerFactory();
    private static EmpenhoManagerFactory empenhoManagerFactory = new EmpenhoManagerFactory();

    /**
     * Registra um estorno de entrada
     * @param vo instancia EstornoEntrada
     * @throws DataNotFoundException
     * @throws DataFechamentoInvalidoException
     * @throws ModificacaoConcorrenteException
     */
    @SuppressWarnings("unchecked")
    public static void estornarEntrada(EstornoEntrada vo)
        throws DataNotFoundException, DataFechamentoInvalidoException, ModificacaoConcorrenteException {

        // A null vo fails here with a NullPointerException.
        EntradaManager entradaManager = entradaManagerFactory.createManager();
        Entrada entradaBean = entradaManager.findById(vo.getEntrada().getIdEntrada());

        // Only entradas whose inclusion date falls in the open closing month can be reversed; the
        // check uses month and year only, and runs first, so a rejected estorno changes nothing.
        if (!FechamentoService.verificaFechamentoCorrente(entradaBean.getDataInclusao())) {
            throw new DataFechamentoInvalidoException("Data inclusao de entrada não pertence ao fechamento corrente.");
        }

        // Each item gets its parent link and its empenho balance updated.
        if (vo != null && vo.getItemEstornoEntradas() != null){
            for (Iterator<ItemEstornoEntrada> itens = vo.getItemEstornoEntradas().iterator(); itens.hasNext();) {
                ItemEstornoEntrada itemVO = itens.next();
                itemVO.setEstornoEntrada(vo);
                // The returned EmpenhoProduto replaces the one on the item so the saved graph
                // points at the updated instance; when the entrada item has no empenho this sets
                // it to null.
                EmpenhoProduto itemEmpenho = atualizarSaldoItemEmpenho( itemVO );
                itemVO.getItemEntrada().setItemEmpenho(itemEmpenho);
            }
        }

        EstornoEntradaManager estornoEntradaManager = estornoEntradaManagerFactory.createManager();
        // Saved after the check so a rejected estorno is never persisted;
        // ModificacaoConcorrenteException can come from this save.
        estornoEntradaManager.saveOrUpdate(vo);
    }

    /**
     * Atualiza o item_empenho associado ao item, adiciona a quantidade do item, ao saldo restante no item_empenho.
     * @param itemVO
     */
    private static EmpenhoProduto atualizarSaldoItemEmpenho( ItemEstornoEntrada itemVO) {
        // Adds the reversed quantity back to the empenho's remaining balance, e.g. saldo 10 plus
        // estorno 3 gives 13. Returns null when the entrada item has no empenho.
        EmpenhoProduto itemEmpenho =
                itemVO.getItemEntrada().getItemEmpenho();
        if (itemEmpenho != null) {
            itemEmpenho.setQtdeSaldo( itemEmpenho.getQtdeSaldo().add(itemVO.getQuantidade()) );
            EmpenhoManager empenhoManager = empenhoManagerFactory.createManager();
            return empenhoManager.atualizarItemEmpenho(itemEmpenho);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static List< EstornoEntrada> consultarTodos( String numeroNotaFiscal, String numeroEmpenho,
            Integer idEntrada, java.util.Date data, java.util.Date datafinal) {

        EstornoEntradaManager estornoEntradaManager = estornoEntradaManagerFactory.createManager();
        List<EstornoEntrada> estornosEntrada = estornoEntradaManager.findAll(numeroNotaFiscal, numeroEmpenho,
                idEntrada, data, datafinal);

        return estornosEntrada;
    }

    /**
     * Integer.valueOf throws NumberFormatException for a non-numeric or null id.
     */
    public static EstornoEntrada consultarEstornoEntrada(String idEstornoEntrada) {
        EstornoEntradaManager estornoEntradaManager = estornoEntradaManagerFactory.createManager();
        EstornoEntrada bean = estornoEntradaManager.findById(Integer.valueOf(idEstornoEntrada));
        return bean;
    }

    /**
     * Consulta os estornos de uma entrada pelo id da entrada.
     * @param idEntrada
     */
    public static  Collection< EstornoEntrada > consultarPorEntrada(Integer idEntrada) {
        EstornoEntradaManager estornoEntradaManager = estornoEntradaManagerFactory.createManager();
        Collection<EstornoEntrada> result = estornoEntradaManager.findByIdEntrada(idEntrada);
        return result;
    }

    /**
     * Builds a new empty EstornoEntrada through the manager; nothing is saved here.
     */
    public static EstornoEntrada createEstornoEntrada() {
        EstornoEntradaManager estornoEntradaManager = estornoEntradaManagerFactory.createManager();
        return estornoEntradaManager.createEstornoEntrada();
    }
}
