/*
 * Checks SetorService end to end: creating, querying, editing and deleting sectors. It also checks
 * that a name or abbreviation already used by another sector is refused, that a refused edit never
 * reaches storage, and that a sector a saída refers to cannot be deleted.
 */
package cylaza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import base.exception.DuplicatedKeyException;
import base.exception.EntidadeEmUsoException;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.model.bean.Saida;
import cylaza.model.bean.Setor;

public class SetorServiceTest extends BaseTeste {

	/**
	 * Builds an unsaved Setor, where a null id marks a new sector. The tests then read getIdSetor
	 * after incluirSetor, expecting it to be filled in.
	 */
	private static Setor setor(Integer id, String nome, String sigla) {
		Setor setor = SetorService.createSetor();
		setor.setIdSetor(id);
		setor.setSetor(nome);
		setor.setSigla(sigla);
		return setor;
	}

	@Test
	public void cadastraConsultaEditaEExcluiSetores() throws Exception {
		Setor rancho = setor(null, "Rancho", "RAN");
		SetorService.incluirSetor(rancho);
		Setor almoxarifado = setor(null, "Almoxarifado", "ALM");
		SetorService.incluirSetor(almoxarifado);

		assertEquals(2, SetorService.consultarTodos().size());
		assertEquals(almoxarifado.getIdSetor(), SetorService.consultaIdSetor("Almoxarifado"));
		// The first argument takes a name pattern with a % wildcard, while the lookup by
		// abbreviation below uses the second argument.
		assertEquals("Rancho", SetorService.consultarSetor("Ran%", null, null).iterator().next().getSetor());

		Setor editado = SetorService.consultarSetorUnico(String.valueOf(rancho.getIdSetor()));
		editado.setResponsavel("Sgt Lima");
		SetorService.editarSetor(editado);
		assertEquals("Sgt Lima", SetorService.consultarSetor(null, "RAN", null).iterator().next().getResponsavel());

		SetorService.excluirSetor(almoxarifado.getIdSetor());
		assertEquals(1, SetorService.consultarTodos().size());
	}

	@Test
	public void recusaNomeOuSiglaRepetidosEEdicaoQueColideComOutroSetor() throws Exception {
		Setor rancho = setor(null, "Rancho", "RAN");
		SetorService.incluirSetor(rancho);
		Setor almoxarifado = setor(null, "Almoxarifado", "ALM");
		SetorService.incluirSetor(almoxarifado);
		// One copy repeats only the name and the other only the abbreviation, and each must be
		// refused on its own.
		for (Setor repetido : new Setor[] { setor(null, "Rancho", "NOVA"), setor(null, "Novo", "ALM") }) {
			try {
				SetorService.incluirSetor(repetido);
				fail();
			} catch (DuplicatedKeyException e) {
			}
		}
		try {
			// Keeping its own name is allowed, but taking Rancho's abbreviation collides with
			// another sector.
			SetorService.editarSetor(setor(almoxarifado.getIdSetor(), "Almoxarifado", "RAN"));
			fail();
		} catch (DuplicatedKeyException e) {
		}
		assertEquals(2, SetorService.consultarTodos().size());
	}

	@Test
	public void edicaoRecusadaNaoChegaAoBancoNaEscritaSeguinte() throws Exception {
		Setor cozinha = setor(null, "Cozinha", "COZ");
		SetorService.incluirSetor(cozinha);
		SetorService.incluirSetor(setor(null, "Almoxarifado", "ALM"));
		Setor editado = SetorService.consultarSetorUnico(String.valueOf(cozinha.getIdSetor()));
		editado.setSigla("ALM");
		try {
			SetorService.editarSetor(editado);
			fail();
		} catch (DuplicatedKeyException e) {
		}
		// This later successful write must not carry along the refused change still held on the
		// loaded entity, so the stored abbreviation stays COZ.
		SetorService.incluirSetor(setor(null, "Lavanderia", "LAV"));
		assertEquals("COZ", SetorService.consultarSetorUnico(String.valueOf(cozinha.getIdSetor())).getSigla());
	}

	@Test(expected = EntidadeEmUsoException.class)
	public void recusaExcluirSetorQueRecebeuSaidas() throws Exception {
		Setor rancho = setor(null, "Rancho", "RAN");
		SetorService.incluirSetor(rancho);
		Saida saida = SaidaService.createSaida();
		saida.setSetor(rancho);
		// Once a saída is linked to the sector, deleting the sector must throw
		// EntidadeEmUsoException.
		salvar(saida);
		SetorService.excluirSetor(rancho.getIdSetor());
	}
}
