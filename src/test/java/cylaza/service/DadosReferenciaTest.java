package cylaza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.exceptions.SemRefeitorioPadraoException;
import cylaza.model.bean.ModalidadeLicitacao;
import cylaza.model.bean.OrganizacaoMilitar;
import cylaza.model.bean.Refeitorio;
import cylaza.model.bean.TipoCredito;
import cylaza.model.bean.TipoEmpenho;
import cylaza.model.bean.TipoServico;
import cylaza.model.bean.cardapio.TipoRefeicao;

import cylaza_base.model.bean.Esquadrao;
import cylaza_base.model.bean.OrganizacaoMilitarNacional;
import cylaza_base.model.bean.Siafi;
import cylaza_base.util.Posto;

public class DadosReferenciaTest extends BaseTeste {

	private static TipoRefeicao tipoRefeicao(long id, String descricao) {
		TipoRefeicao tipo = new TipoRefeicao();
		tipo.setIdTipoRefeicao(id);
		tipo.setDescricao(descricao);
		return tipo;
	}

	@Test
	public void consultaEGravaOsDadosDeReferencia() throws Exception {
		refeitorio("Cassino", Refeitorio.CLASSE_OFICIAIS, false);
		Refeitorio oficiais = refeitorio("Oficiais", Refeitorio.CLASSE_OFICIAIS, true);
		refeitorio("Pracas", Refeitorio.CLASSE_PRACA, true);
		assertEquals(3, RefeitorioService.consultarTodos().size());
		assertEquals(2, RefeitorioService.consultarRefeitoriosPorClassificacao(Refeitorio.CLASSE_OFICIAIS).size());
		assertEquals(oficiais.getIdRefeitorio(),
				RefeitorioService.consultarPadraoPelaClassificacao(Refeitorio.CLASSE_OFICIAIS).getIdRefeitorio());
		assertEquals("Oficiais", RefeitorioService.consultarPorId(oficiais.getIdRefeitorio()).getDescricao());

		TipoRefeicaoService.gravaTipoRefeicao(Arrays.asList(tipoRefeicao(1, "Café da manhã"), tipoRefeicao(2, "Almoço")));
		TipoRefeicaoService.gravaTipoRefeicao(Arrays.asList(tipoRefeicao(2, "Almoço Especial")));
		assertEquals(2, TipoRefeicaoService.consultarTodos().size());
		assertEquals(Long.valueOf(2), TipoRefeicaoService.consultaIdRefeicao("Almoço Especial"));
		assertEquals("Café da manhã", TipoRefeicaoService.consultaTipoRefeicao(1L).getDescricao());

		TipoServico servico = new TipoServico();
		servico.setDescricao("Manutencao");
		TipoServicoService.gravaTipoServico(Arrays.asList(servico));
		assertEquals("Manutencao", TipoServicoService.consultarPorId(servico.getIdTipoServico()).getDescricao());
		assertEquals(1, TipoServicoService.consultarTodos().size());

		TipoCredito rancho = new TipoCredito();
		rancho.setIdTipoCredito(TipoCredito.TIPO_CREDITO_RANCHO);
		rancho.setDescricao("Rancho");
		salvar(rancho);
		assertEquals(1, TipoCreditoService.consultarTiposCredito().size());
		assertEquals("Rancho", TipoCreditoService.findTipoCreditoById(TipoCredito.TIPO_CREDITO_RANCHO).getDescricao());

		TipoEmpenho ordinario = TipoEmpenhoService.createTipoEmpenho();
		ordinario.setDescricao("Ordinario");
		salvar(ordinario);
		assertEquals("Ordinario", TipoEmpenhoService.findTipoEmpenhoById(ordinario.getIdTipoEmpenho()).getDescricao());
		assertEquals(1, TipoEmpenhoService.consultarTodos().size());

		ModalidadeLicitacao pregao = ModalidadeLicitacaoService.createModalidadeLicitacao();
		pregao.setDescricao("Pregao");
		salvar(pregao);
		assertEquals("Pregao", ModalidadeLicitacaoService.findModalidadeLicitacaoById(pregao.getIdModalidade()).getDescricao());
		assertEquals(1, ModalidadeLicitacaoService.consultarTodos().size());

		salvar(UnidadeMedidaService.createUnidadeMedida());
		assertEquals(1, UnidadeMedidaService.consultarTodasUnidadesMedida().size());
		Posto sargento = PostoService.createPosto(null);
		sargento.setPosto("Sargento");
		salvar(sargento);
		assertEquals("Sargento", PostoService.consultarPorId(sargento.getIdPosto()).getPosto());
		assertEquals(1, PostoService.consultarTodos().size());
		Esquadrao esquadrao = new Esquadrao();
		esquadrao.setEsquadrao("1o Esquadrao");
		salvar(esquadrao);
		assertEquals("1o Esquadrao", EsquadraoService.consultarPorId(esquadrao.getIdEsquadrao()).getEsquadrao());
		assertEquals(1, EsquadraoService.consultarTodos().size());
		salvar(new Siafi());
		assertEquals(1, SiafiService.consultarTodos().size());

		assertEquals("", OrganizacaoMilitarService.getSiglaOrganizacaoMilitar());
		OrganizacaoMilitar om = OrganizacaoMilitarService.createOrganizacaoMilitar();
		om.setCodigoUg("120001");
		om.setSigla("BAGL");
		OrganizacaoMilitarService.gravaOrganizacaoMilitar(om);
		assertEquals("BAGL", OrganizacaoMilitarService.getSiglaOrganizacaoMilitar());
		assertEquals("120001", OrganizacaoMilitarService.getOrganizacaoMilitar().getCodigoUg());

		OrganizacaoMilitarNacional ug = new OrganizacaoMilitarNacional();
		ug.setCodigoUg("120001");
		ug.setOrganizacaoMilitar("Base Aerea");
		ug.setPermissaoBaseNacional(true);
		salvar(ug);
		OrganizacaoMilitarNacional outra = new OrganizacaoMilitarNacional();
		outra.setCodigoUg("120002");
		salvar(outra);
		assertEquals(2, OrganizacaoMilitarNacionalService.consultarTodos().size());
		assertEquals("120001 - Base Aerea", OrganizacaoMilitarNacionalService.consultaPorUG("120001").getDescricaoComposta());
		assertEquals(2, LoginService.consultarUGs().size());
		assertEquals(1, LoginService.consultarUGsComPermissao().size());
		assertNull(LoginService.inicializarBaseUG("120001"));

		assertEquals("1.0", VersaoSistemaService.getVersao());
	}

	@Test(expected = SemRefeitorioPadraoException.class)
	public void classeSemRefeitorioPadraoERecusada() throws Exception {
		refeitorio("Graduados", Refeitorio.CLASSE_GRADUADOS, false);
		RefeitorioService.consultarPadraoPelaClassificacao(Refeitorio.CLASSE_GRADUADOS);
	}
}
