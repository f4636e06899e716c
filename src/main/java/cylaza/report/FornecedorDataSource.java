/*
 * Lists every supplier for a JasperReports report. FornecedorService.consultarTodos is called
 * once, in the constructor, and an empty or null result throws NoReportDataException. next walks
 * that list and stores the current supplier, and getFieldValue reads it.
 */
package cylaza.report;

import java.util.Collection;
import java.util.Iterator;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

import cylaza.model.bean.Fornecedor;
import cylaza.service.FornecedorService;

import cylaza_base.exceptions.NoReportDataException;

public class FornecedorDataSource implements JRDataSource {

	private Iterator<Fornecedor> itens;
	private Fornecedor voAtual;

	public FornecedorDataSource() throws Exception {
        Collection<Fornecedor> lista = FornecedorService.consultarTodos();
        if(lista != null && !lista.isEmpty()) {
            itens = lista.iterator();
        } else {
            throw new NoReportDataException("Não há fornecedores cadastrados para gerar o relatório.");
        }
    }

    public boolean next() throws JRException {
        if (itens.hasNext()) {
            voAtual = itens.next();
            return true;
        } else {
            return false;
        }
    }

	/**
	 * Only "fornecedor", "telefone" and "email" are mapped. Any other name gives an empty string.
	 */
	public Object getFieldValue(JRField field) throws JRException {
		String fieldNome = field.getName();
		if (fieldNome.equals("fornecedor")) {
			return voAtual.getFornecedor();
		}
		if (fieldNome.equals("telefone")) {
			// Only the first phone number is shown.
			return voAtual.getTelefone1();
		}
		if (fieldNome.equals("email")) {
			return voAtual.getEmail();
		} else {
			return "";
		}
	}

}
