/*
 * Lists all packaging types for a JasperReports report. The list is loaded once from
 * EmbalagemService in the constructor, and an empty or null result throws NoReportDataException.
 * next advances the current packaging, and getFieldValue reads it by field name.
 */
package cylaza.report;

import java.util.Collection;
import java.util.Iterator;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

import cylaza.model.bean.Embalagem;
import cylaza.service.EmbalagemService;

import cylaza_base.exceptions.NoReportDataException;

public class TipoEmbalagemDataSource implements JRDataSource {

	private Iterator<Embalagem> itens;
	private Embalagem voAtual;

	public TipoEmbalagemDataSource() throws Exception {
		Collection<Embalagem> lista = EmbalagemService.consultarTodos();
		if(lista != null && !lista.isEmpty())
			itens = lista.iterator();
		else
			throw new NoReportDataException("Não há tipos de embalagem cadastrados para gerar o relatório.");
	}

	/**
	 * voAtual stays null until the first successful next.
	 */
	public boolean next() throws JRException {
		if (itens.hasNext()) 
			voAtual = itens.next();
		else 
			return false;
		return true;
	}

	public Object getFieldValue(JRField field) throws JRException {
		String fieldNome = field.getName();
		if(fieldNome.equals("embalagem"))
			return voAtual.getEmbalagem();
		if(fieldNome.equals("fatorMultiplicativo"))
			return voAtual.getFatorMultiplicativo();
		// Joins the unit's abbreviation and name with " - ", for example "kg - Quilograma".
		if(fieldNome.equals("unidadeMedida"))
			return voAtual.getUnidadeMedida().getAbreviacaoUnidadeMedida() + " - " + voAtual.getUnidadeMedida().getUnidadeMedida();
		return "";
	}

}
