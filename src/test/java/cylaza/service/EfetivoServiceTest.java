/*
 * Covers the personnel register: insertion, example-based search, editing and deletion. It also
 * covers refusals: a reused badge or RA raises DuplicatedKeyException, and a person whose badge
 * has meals cannot be deleted, which raises EntidadeEmUsoException.
 */
package cylaza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import base.exception.DuplicatedKeyException;
import base.exception.EntidadeEmUsoException;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.model.bean.RefeicaoEfetivo;

import cylaza_base.model.bean.Efetivo;
import cylaza_base.model.bean.Esquadrao;

public class EfetivoServiceTest extends BaseTeste {

	/**
	 * Pass a null id to build a new person and an existing id to build an edit. The identificacao
	 * is derived from the RA as "ID" plus RA.
	 */
	private static Efetivo efetivo(Integer id, String cracha, String ra, String nomeGuerra) {
		Efetivo efetivo = EfetivoService.createEfetivo();
		efetivo.setIdEfetivo(id);
		efetivo.setNumeroCracha(cracha);
		efetivo.setRa(ra);
		efetivo.setIdentificacao("ID" + ra);
		efetivo.setNomeGuerra(nomeGuerra);
		return efetivo;
	}

	@Test
	public void cadastraConsultaEditaEExcluiEfetivo() throws Exception {
		Efetivo silva = efetivo(null, "1001", "111", "Silva");
		EfetivoService.incluirEfetivo(silva);
		Efetivo souza = efetivo(null, "1002", "222", "Souza");
		souza.setNomeCompleto("Carlos Souza");
		souza.setPosto(salvar(PostoService.createPosto(null)));
		souza.setEsquadrao(salvar(new Esquadrao()));
		EfetivoService.incluirEfetivo(souza);

		assertEquals(2, EfetivoService.consultarTodos().size());
		Efetivo exemplo = EfetivoService.createEfetivo();
		// The example fields accept % patterns: "S%" matches both Silva and Souza, and "Carlos%"
		// on the full name narrows the result to Souza.
		exemplo.setNomeGuerra("S%");
		exemplo.setNomeCompleto("Carlos%");
		assertEquals("1002", EfetivoService.consultar(exemplo).iterator().next().getNumeroCracha());
		exemplo.setNomeCompleto(null);
		// Posto and esquadrao each filter alone, and only Souza has them set, giving one result
		// each.
		exemplo.setPosto(souza.getPosto());
		assertEquals(1, EfetivoService.consultar(exemplo).size());
		exemplo.setPosto(null);
		exemplo.setEsquadrao(souza.getEsquadrao());
		assertEquals(1, EfetivoService.consultar(exemplo).size());

		// The edit passes a new object carrying the existing id, not the loaded entity.
		EfetivoService.editarEfetivo(efetivo(silva.getIdEfetivo(), "1001", "111", "Silva Neto"));
		assertEquals("Silva Neto", EfetivoService.consultar(silva.getIdEfetivo()).getNomeGuerra());

		EfetivoService.excluirEfetivo(souza.getIdEfetivo());
		assertEquals(1, EfetivoService.consultarTodos().size());
	}

	@Test
	public void recusaCrachaJaUsadoEEdicaoQueColideComOutro() throws Exception {
		Efetivo silva = efetivo(null, "1001", "111", "Silva");
		EfetivoService.incluirEfetivo(silva);
		Efetivo souza = efetivo(null, "1002", "222", "Souza");
		EfetivoService.incluirEfetivo(souza);
		try {
			// Reusing badge 1001 is refused even with a different RA.
			EfetivoService.incluirEfetivo(efetivo(null, "1001", "333", "Lima"));
			fail();
		} catch (DuplicatedKeyException e) {
		}
		try {
			// Souza keeps its own badge but takes Silva's RA 111, and the edit is refused; the
			// stored RA stays 222.
			EfetivoService.editarEfetivo(efetivo(souza.getIdEfetivo(), "1002", "111", "Souza"));
			fail();
		} catch (DuplicatedKeyException e) {
		}
		assertEquals(2, EfetivoService.consultarTodos().size());
		assertEquals("222", EfetivoService.consultar(souza.getIdEfetivo()).getRa());
	}

	@Test
	public void recusaExcluirEfetivoCujoCrachaTemRefeicoes() throws Exception {
		Efetivo silva = efetivo(null, "1001", "111", "Silva");
		EfetivoService.incluirEfetivo(silva);
		// The meal is linked only by badge number, with no reference to the person, yet it is
		// enough to block deleting Silva.
		RefeicaoEfetivo refeicao = RefeicaoEfetivoService.createRefeicaoEfetivo();
		refeicao.setNumeroCracha("1001");
		refeicao.setData(data("01/12/2026"));
		refeicao.setTipoRefeicao(RefeicaoEfetivo.ALMOCO);
		RefeicaoEfetivoService.incluirRefeicaoEfetivo(refeicao);
		try {
			EfetivoService.excluirEfetivo(silva.getIdEfetivo());
			fail();
		} catch (EntidadeEmUsoException e) {
		}
		// The refused deletion leaves the person in place.
		assertNotNull(EfetivoService.consultar(silva.getIdEfetivo()));
	}
}
