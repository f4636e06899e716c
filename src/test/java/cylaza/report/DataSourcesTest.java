/*
 * Checks four report data sources against data saved through the BaseTeste helpers and
 * MesMovimentado. Values are read through campo, one field of the current row, and coluna, one
 * field over every row. Besides the values, the tests cover constructors that throw
 * NoReportDataException when given empty input, and a field name the source does not know, which
 * raises JRException.
 */
package cylaza.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.design.JRDesignField;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.MesMovimentado;
import cylaza.model.bean.Embalagem;
import cylaza.model.bean.Fornecedor;
import cylaza.service.EmbalagemService;
import cylaza.service.EntradaService;

import cylaza_base.exceptions.NoReportDataException;

/**
 * Reads each data source as a report fill does: next() row by row, and getFieldValue with
 * JasperReports' own field objects.
 */
public class DataSourcesTest extends BaseTeste {

	/**
	 * Only the name is set on the field, and the sources in these tests pick their value from that
	 * name alone.
	 */
	private static Object campo(JRDataSource fonte, String nome) throws JRException {
		JRDesignField campo = new JRDesignField();
		campo.setName(nome);
		return fonte.getFieldValue(campo);
	}

	/**
	 * coluna consumes the source, calling next() until it returns false, so a source cannot be
	 * read a second time; the tests build a fresh TipoEmbalagemDataSource for each column.
	 */
	private static List<Object> coluna(JRDataSource fonte, String nome) throws JRException {
		List<Object> valores = new ArrayList<Object>();
		while (fonte.next()) {
			valores.add(campo(fonte, nome));
		}
		return valores;
	}

	@Test
	public void fornecedores() throws Exception {
		Fornecedor fornecedor = fornecedor("Cerealista");
		fornecedor.setTelefone1("6133330000");
		fornecedor.setEmail("vendas@cerealista");
		salvar(fornecedor);
		FornecedorDataSource fonte = new FornecedorDataSource();
		assertTrue(fonte.next());
		assertEquals("Cerealista", campo(fonte, "fornecedor"));
		assertEquals("6133330000", campo(fonte, "telefone"));
		assertEquals("vendas@cerealista", campo(fonte, "email"));
		// A supplier saved without a CNPJ yields an empty string here, not null.
		assertEquals("", campo(fonte, "cnpj"));
		assertFalse(fonte.next());
	}

	@Test
	public void tiposDeEmbalagemERecusaDoCatalogoVazio() throws Exception {
		// With no packaging registered yet, the constructor itself throws, so an empty catalogue
		// never reaches a report fill.
		try {
			new TipoEmbalagemDataSource();
			fail();
		} catch (NoReportDataException e) {
		}
		new MesMovimentado();
		Embalagem caixa = EmbalagemService.createEmbalagem();
		caixa.setEmbalagem("CX");
		caixa.setFatorMultiplicativo(new BigDecimal("12"));
		// The new box borrows the unit of the first packaging already saved by MesMovimentado, so
		// both rows below show the same unit.
		caixa.setUnidadeMedida(EmbalagemService.consultarTodos().get(0).getUnidadeMedida());
		EmbalagemService.incluirEmbalagem(caixa);
		// Two rows come back in this order: the PCT packaging from MesMovimentado and then the CX
		// just added.
		assertEquals("[KG - Quilograma, KG - Quilograma]", coluna(new TipoEmbalagemDataSource(), "unidadeMedida").toString());
		assertEquals("[PCT, CX]", coluna(new TipoEmbalagemDataSource(), "embalagem").toString());
	}

	@Test
	public void itensDeUmaBaixaERecusaDaBaixaSemItens() throws Exception {
		MesMovimentado mes = new MesMovimentado();
		BaixaMaterialDataSource fonte = new BaixaMaterialDataSource(mes.saidaCafe.getItemSaidas());
		assertTrue(fonte.next());
		assertEquals("Arroz PCT 5 KG", campo(fonte, "itemProduto"));
		assertEquals("PCT", campo(fonte, "embalagem"));
		assertEquals("Quilograma", campo(fonte, "unidadeMedida"));
		// The quantity comes back as a string with a comma decimal, while precoMedio and total are
		// BigDecimal with four decimal places: 2.40 × 12.50 = 30.0000.
		assertEquals("2,40", campo(fonte, "quantidade"));
		assertEquals(new BigDecimal("12.5000"), campo(fonte, "precoMedio"));
		assertEquals(new BigDecimal("30.0000"), campo(fonte, "total"));
		assertFalse(fonte.next());
		try {
			// An empty set of items is refused when the source is built, not later when it is
			// read.
			new BaixaMaterialDataSource(new HashSet<>());
			fail();
		} catch (NoReportDataException e) {
		}
	}

	@Test
	public void itensDeUmRecebimentoERecusaDeCampoDesconhecido() throws Exception {
		new MesMovimentado();
		RecebimentoMaterialDataSource fonte = new RecebimentoMaterialDataSource(EntradaService.consultarPorNotaFiscal("NF-100"));
		assertTrue(fonte.next());
		assertEquals("Arroz", campo(fonte, "produto"));
		assertEquals("Arroz - PCT 5 KG", campo(fonte, "descricao"));
		// The recebido, preco and subtotal values are all formatted strings: 10,00 received ×
		// 12,50 = 125,00.
		assertEquals("10,00", campo(fonte, "recebidoFormatado"));
		assertEquals("12,50", campo(fonte, "preco"));
		assertEquals("125,00", campo(fonte, "subtotal"));
		try {
			// "validade" is not a field of this source, so getFieldValue throws JRException
			// instead of returning null.
			campo(fonte, "validade");
			fail();
		} catch (JRException e) {
		}
		assertFalse(fonte.next());
	}
}
