/*
 * Feeds JasperReports one row per ItemSaida from the given set, in the set's iteration order. The
 * constructor refuses a null or empty set, so a report is never built with no rows. next moves the
 * iterator on and keeps the current item in voAtual. getFieldValue then reads that item's nested
 * product, packaging and price data by field name.
 */
package cylaza.report;

import base.util.Formatador;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Set;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import cylaza.model.bean.ItemSaida;

import cylaza_base.exceptions.NoReportDataException;

/**
 * Classe responsável por mapear os dados que serão impressos no relatório de
 * itens que tiveram baixa efetuada em uma determinada saída.
 */
public class BaixaMaterialDataSource implements JRDataSource {

	private static final Log log = LogFactory.getLog(BaixaMaterialDataSource.class);

	private Iterator<ItemSaida> itens;
	private ItemSaida voAtual;

	public BaixaMaterialDataSource(Set<ItemSaida> itensSaidaVO) throws Exception {		
		if(itensSaidaVO != null && !itensSaidaVO.isEmpty())
			itens = itensSaidaVO.iterator();
		else
			throw new NoReportDataException("Não há itens de saída para gerar o relatório.");
	}

	/**
	 * The report engine must call next before any getFieldValue. Until then voAtual is null.
	 */
	public boolean next() throws JRException {
		if (itens.hasNext()) 
			voAtual = itens.next();
		else 
			return false;
		return true;
	}

	public Object getFieldValue(JRField field) throws JRException {
		try {
			String fieldNome = field.getName();
			if(fieldNome.equals("itemProduto"))
				return voAtual.getItemEstoque().getItemProduto().getDescricao();		
			if(fieldNome.equals("embalagem"))
				return voAtual.getItemEstoque().getItemProduto().getEmbalagem().getEmbalagem();
			if(fieldNome.equals("unidadeMedida"))
				return voAtual.getItemEstoque().getItemProduto().getEmbalagem().getUnidadeMedida().getUnidadeMedida();
			if(fieldNome.equals("quantidade"))
				return Formatador.formatar(voAtual.getQuantidade());
			// setScale(4) has no rounding mode, so a price with more than four decimals throws
			// ArithmeticException. The catch below turns that into an empty field.
			if(fieldNome.equals("precoMedio"))
				return voAtual.getValorPrecoMedio().setScale(4);
			// Average price times quantity, rounded half up to four places. For example, 2.5 × 3
			// gives 7.5000 and 0.33335 × 1 gives 0.3334.
			if(fieldNome.equals("total"))
				return voAtual.getValorPrecoMedio().multiply(voAtual.getQuantidade()).setScale(4, BigDecimal.ROUND_HALF_UP);
			return "";
		} catch (RuntimeException e) {
			log.error("Erro ao obter dados de item de saída.", e);
			return "";
		}
	}
}
