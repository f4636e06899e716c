/*
 * Builds report rows from the items of one Entrada. Each call to next wraps the next ItemEntrada
 * in a new ItemRecebimentoVO, and getFieldValue reads every column from that wrapper.
 */
package cylaza.report;

import java.util.Iterator;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

import cylaza.business.bean.ItemRecebimentoVO;
import cylaza.model.bean.Entrada;
import cylaza.model.bean.ItemEntrada;

public class RecebimentoMaterialDataSource implements JRDataSource {

	private ItemRecebimentoVO vo;

	private Iterator<ItemEntrada> it;

	public RecebimentoMaterialDataSource(Entrada entrada) {
		// Unlike the other data sources, there is no empty check here. An entry without items
		// makes next return false at once, so the report has no rows.
		this.it = entrada.getItemEntradas().iterator();
	}

	public Object getFieldValue(JRField field) throws JRException {
		String fieldNome = field.getName();
		if(fieldNome.equals("codigoBarras"))
			return vo.getCodigoBarras();
		if(fieldNome.equals("descricao"))
			return vo.getDescricao();
		if(fieldNome.equals("embalagem"))
			return vo.getEmbalagem();
		if(fieldNome.equals("produto"))
			return vo.getProduto();
		if(fieldNome.equals("recebido"))
			return vo.getRecebido();
		if(fieldNome.equals("recebidoFormatado"))
			return vo.getRecebidoFormatado();
		if(fieldNome.equals("preco"))
			return vo.getPreco();
		if(fieldNome.equals("subtotal"))
			return vo.getSubTotal();
		// An unknown field name raises JRException rather than returning an empty string.
		throw new JRException("Invalid Field: " + fieldNome);
	}

	public boolean next() throws JRException {
		if(it.hasNext()) {
			vo = new ItemRecebimentoVO(it.next());
			return true;
		}
		return false;
	}

}
