/*
 * Checks the reference data services: the default dining hall of a class, meal-type writes that
 * update by id, the organization's acronym, and the count of UGs with national-base permission.
 */
package cylaza.service;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.model.bean.OrganizacaoMilitar;
import cylaza.model.bean.Refeitorio;
import cylaza.model.bean.cardapio.TipoRefeicao;

import cylaza_base.model.bean.OrganizacaoMilitarNacional;

public class DadosReferenciaTest extends BaseTeste {

	private static TipoRefeicao tipoRefeicao(long id, String descricao) {
		TipoRefeicao tipo = new TipoRefeicao();
		tipo.setIdTipoRefeicao(id);
		tipo.setDescricao(descricao);
		return tipo;
	}

	@Test
	public void consultaEGravaOsDadosDeReferencia() throws Exception {
		// A non-default hall of the same class is saved first, and the lookup must still return
		// the default one.
		refeitorio("Cassino", Refeitorio.CLASSE_OFICIAIS, false);
		Refeitorio oficiais = refeitorio("Oficiais", Refeitorio.CLASSE_OFICIAIS, true);
		assertEquals(oficiais.getIdRefeitorio(),
				RefeitorioService.consultarPadraoPelaClassificacao(Refeitorio.CLASSE_OFICIAIS).getIdRefeitorio());

		TipoRefeicaoService.gravaTipoRefeicao(Arrays.asList(tipoRefeicao(1, "Café da manhã"), tipoRefeicao(2, "Almoço")));
		// Writing id 2 again replaces its description instead of adding a row, so two types remain
		// and the new description maps back to id 2.
		TipoRefeicaoService.gravaTipoRefeicao(Arrays.asList(tipoRefeicao(2, "Almoço Especial")));
		assertEquals(2, TipoRefeicaoService.consultarTodos().size());
		assertEquals(Long.valueOf(2), TipoRefeicaoService.consultaIdRefeicao("Almoço Especial"));

		// Before any organization is saved, the acronym is an empty string.
		assertEquals("", OrganizacaoMilitarService.getSiglaOrganizacaoMilitar());
		OrganizacaoMilitar om = OrganizacaoMilitarService.createOrganizacaoMilitar();
		om.setCodigoUg("120001");
		om.setSigla("BAGL");
		OrganizacaoMilitarService.gravaOrganizacaoMilitar(om);
		assertEquals("BAGL", OrganizacaoMilitarService.getSiglaOrganizacaoMilitar());

		OrganizacaoMilitarNacional ug = new OrganizacaoMilitarNacional();
		ug.setCodigoUg("120001");
		ug.setPermissaoBaseNacional(true);
		salvar(ug);
		OrganizacaoMilitarNacional outra = new OrganizacaoMilitarNacional();
		outra.setCodigoUg("120002");
		salvar(outra);
		// Only the UG saved with the permission flag is counted; 120002 is left without it.
		assertEquals(1, LoginService.consultarUGsComPermissao().size());
	}
}
