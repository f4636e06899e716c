/*
 * Checks the packaging register. Each test starts from the unit "UN" and a box CX with factor 12,
 * both saved in @Before. It covers search by name and by unit text or id, edits and deletions, the
 * duplicate rules, and the rule that a packaging with an item in stock may only be renamed and
 * cannot be deleted.
 */
package cylaza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import base.exception.DuplicatedKeyException;
import base.exception.EntidadeEmUsoException;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.model.bean.Embalagem;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.insumo.ItemProduto;

import cylaza_base.model.bean.UnidadeMedida;

public class EmbalagemServiceTest extends BaseTeste {

	/**
	 * Both fields are set up again before each test, so each test begins with exactly one
	 * packaging.
	 */
	private UnidadeMedida unidade;
	private Embalagem caixa;

	/**
	 * Every packaging built here uses the shared unit; pass a null id for a new packaging and an
	 * existing id for an edit.
	 */
	private Embalagem embalagem(Integer id, String nome, String fator) {
		Embalagem embalagem = EmbalagemService.createEmbalagem();
		embalagem.setIdEmbalagem(id);
		embalagem.setEmbalagem(nome);
		embalagem.setUnidadeMedida(unidade);
		embalagem.setFatorMultiplicativo(new BigDecimal(fator));
		return embalagem;
	}

	@Before
	public void cadastrarCaixa() throws Exception {
		unidade = UnidadeMedidaService.createUnidadeMedida();
		unidade.setUnidadeMedida("Unidade");
		unidade.setAbreviacaoUnidadeMedida("UN");
		salvar(unidade);
		caixa = embalagem(null, "CX", "12");
		EmbalagemService.incluirEmbalagem(caixa);
	}

	@Test
	public void cadastraConsultaEditaEExcluiEmbalagens() throws Exception {
		Embalagem pacote = embalagem(null, "PCT", "5");
		EmbalagemService.incluirEmbalagem(pacote);

		assertEquals(2, EmbalagemService.consultarTodos().size());
		// A partial name "C" finds CX.
		assertEquals("CX", EmbalagemService.consultarEmbalagens("C").iterator().next().getEmbalagem());
		// "nid" matches part of the unit's text "Unidade", so the search by text and the search by
		// id both find the two packagings.
		assertEquals(2, EmbalagemService.consultarEmbalagensPorUnidade("nid").size());
		assertEquals(2, EmbalagemService.consultarEmbalagensPorUnidade(unidade.getIdUnidadeMedida()).size());

		EmbalagemService.editarEmbalagem(embalagem(pacote.getIdEmbalagem(), "PCT", "6"));
		// compareTo is used because BigDecimal equals also compares scale, while only the value
		// matters here.
		assertEquals(0, new BigDecimal("6").compareTo(
				EmbalagemService.consultarEmbalagem(pacote.getIdEmbalagem()).getFatorMultiplicativo()));

		EmbalagemService.excluirEmbalagem(pacote.getIdEmbalagem());
		assertEquals(1, EmbalagemService.consultarTodos().size());
	}

	@Test
	public void recusaEmbalagemRepetidaEEdicaoQueColideComOutra() throws Exception {
		try {
			// " CX " with surrounding spaces counts as the existing CX with factor 12 and is
			// refused.
			EmbalagemService.incluirEmbalagem(embalagem(null, " CX ", "12"));
			fail();
		} catch (DuplicatedKeyException e) {
		}
		Embalagem pacote = embalagem(null, "PCT", "5");
		EmbalagemService.incluirEmbalagem(pacote);
		try {
			// Renaming PCT to CX with factor 12 collides with the box and is refused.
			EmbalagemService.editarEmbalagem(embalagem(pacote.getIdEmbalagem(), "CX", "12"));
			fail();
		} catch (DuplicatedKeyException e) {
		}
		EmbalagemService.incluirEmbalagem(embalagem(null, "LATA", "0.395"));
		// Two LATA entries with different factors are both accepted, so a name can repeat when the
		// factor differs.
		EmbalagemService.incluirEmbalagem(embalagem(null, "LATA", "0.4"));
		assertEquals(2, EmbalagemService.consultarEmbalagens("LATA").size());
	}

	@Test
	public void emUsoSoAceitaEdicaoQueMantemFatorEUnidadeENaoSeExclui() throws Exception {
		ItemProduto item = new ItemProduto();
		item.setEmbalagem(caixa);
		salvar(item);
		// A stock lot of 3 of an item in this box puts the packaging in use.
		ItemEstoque lote = new ItemEstoque();
		lote.setItemProduto(item);
		lote.setQtdeEstoque(new BigDecimal("3"));
		salvar(lote);

		Embalagem editada = EmbalagemService.consultarEmbalagem(caixa.getIdEmbalagem());
		// Changing the factor of a packaging in use is refused.
		editada.setFatorMultiplicativo(new BigDecimal("24"));
		try {
			EmbalagemService.editarEmbalagem(editada);
			fail();
		} catch (EntidadeEmUsoException e) {
		}
		// A rename that keeps factor 12 and the same unit is accepted while the packaging is in
		// use.
		EmbalagemService.editarEmbalagem(embalagem(caixa.getIdEmbalagem(), "CAIXA", "12"));
		assertEquals("CAIXA", EmbalagemService.consultarEmbalagem(caixa.getIdEmbalagem()).getEmbalagem());
		try {
			// Deletion is refused while the packaging is in use.
			EmbalagemService.excluirEmbalagem(caixa.getIdEmbalagem());
			fail();
		} catch (EntidadeEmUsoException e) {
		}
		assertTrue(EmbalagemService.consultarEmbalagem(caixa.getIdEmbalagem()) != null);
	}
}
