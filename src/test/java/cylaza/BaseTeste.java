package cylaza;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Before;

import cylaza.model.bean.Embalagem;
import cylaza.model.bean.FechamentoUnidadeMilitarLocal;
import cylaza.model.bean.Fornecedor;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.OrganizacaoMilitar;
import cylaza.model.bean.Refeitorio;
import cylaza.model.bean.Setor;
import cylaza.model.bean.TipoCredito;
import cylaza.model.bean.cardapio.TipoRefeicao;
import cylaza.model.bean.insumo.GrupoProduto;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.ProdutoLocalImpl;
import cylaza.model.manager.hibernate.HibernateUtil;

import cylaza_base.model.bean.Ceafa;
import cylaza_base.model.bean.OrganizacaoMilitarNacional;
import cylaza_base.model.bean.ProdutoPronto;
import cylaza_base.model.bean.Siafi;
import cylaza_base.model.bean.UnidadeMedida;

/**
 * Each test starts on an empty database. The deployment data a test needs, which no service
 * writes, is stored through the methods below.
 */
public abstract class BaseTeste {

	/**
	 * The meal types, by the codes of RefeicaoEfetivo and with the names the daily movement report
	 * looks for.
	 */
	protected static final String[] REFEICOES = { "Café da manhã", "Almoço", "Jantar", "Ceia", "Lanches de Bordo",
			"Lanche", "Colação", "Café Leito Hospitalar", "Almoço Leito Hospitalar", "Jantar Leito Hospitalar" };

	protected static final String UG = "120001";

	@Before
	public void limparBanco() {
		Session s = HibernateUtil.getSession();
		s.clear();
		Transaction tx = s.beginTransaction();
		s.createNativeQuery("SET REFERENTIAL_INTEGRITY FALSE").executeUpdate();
		@SuppressWarnings("unchecked")
		List<String> tabelas = s.createNativeQuery(
				"select table_name from information_schema.tables where table_schema = 'PUBLIC'").list();
		for (String tabela : tabelas) {
			s.createNativeQuery("TRUNCATE TABLE \"" + tabela + "\" RESTART IDENTITY").executeUpdate();
		}
		s.createNativeQuery("SET REFERENTIAL_INTEGRITY TRUE").executeUpdate();
		tx.commit();
	}

	protected static <T> T salvar(T bean) {
		Session s = HibernateUtil.getSession();
		Transaction tx = s.beginTransaction();
		s.saveOrUpdate(bean);
		tx.commit();
		return bean;
	}

	protected static Date data(String ddMMyyyy) {
		try {
			return new SimpleDateFormat("dd/MM/yyyy").parse(ddMMyyyy);
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	protected static BigDecimal valor(String valor) {
		return new BigDecimal(valor);
	}

	/**
	 * A closing of that month with zero figures and the credit left of each type; the month after
	 * it is the open one.
	 */
	protected static FechamentoUnidadeMilitarLocal fechamento(int mes, int ano, String creditoRancho,
			String creditoExtra) {
		FechamentoUnidadeMilitarLocal fechamento = new FechamentoUnidadeMilitarLocal();
		fechamento.setMesFechamento(mes);
		fechamento.setAnoFechamento(ano);
		fechamento.setQtdeEtapas(BigDecimal.ZERO);
		fechamento.setValorCreditoDisponivel(valor(creditoRancho));
		fechamento.setValorCreditoExtraDisponivel(valor(creditoExtra));
		return salvar(fechamento);
	}

	protected static void tiposDeCredito() {
		for (Integer id : new Integer[] { TipoCredito.TIPO_CREDITO_RANCHO, TipoCredito.TIPO_CREDITO_EXTRA }) {
			TipoCredito tipo = new TipoCredito();
			tipo.setIdTipoCredito(id);
			tipo.setDescricao(id.equals(TipoCredito.TIPO_CREDITO_RANCHO) ? "Rancho" : "Extra");
			salvar(tipo);
		}
	}

	protected static void tiposDeRefeicao() {
		for (int i = 0; i < REFEICOES.length; i++) {
			TipoRefeicao tipo = new TipoRefeicao();
			tipo.setIdTipoRefeicao(Long.valueOf(i + 1));
			tipo.setDescricao(REFEICOES[i]);
			salvar(tipo);
		}
	}

	protected static TipoRefeicao tipoRefeicao(Integer codigo) {
		return HibernateUtil.getSession().get(TipoRefeicao.class, codigo.longValue());
	}

	/**
	 * The unit's OM and its UG in the national base.
	 */
	protected static OrganizacaoMilitarNacional organizacaoMilitar() {
		OrganizacaoMilitar om = new OrganizacaoMilitar();
		om.setCodigoUg(UG);
		om.setSigla("BAGL");
		salvar(om);
		OrganizacaoMilitarNacional ug = new OrganizacaoMilitarNacional();
		ug.setCodigoUg(UG);
		ug.setOrganizacaoMilitar("Base Aerea");
		return salvar(ug);
	}

	protected static Refeitorio refeitorio(String descricao, Integer classe, boolean padrao) {
		Refeitorio refeitorio = new Refeitorio();
		refeitorio.setDescricao(descricao);
		refeitorio.setClassificacao(classe);
		refeitorio.setPadrao(padrao);
		return salvar(refeitorio);
	}

	protected static Fornecedor fornecedor(String nome) {
		Fornecedor fornecedor = new Fornecedor();
		fornecedor.setFornecedor(nome);
		return salvar(fornecedor);
	}

	protected static Setor setor(String nome) {
		Setor setor = new Setor();
		setor.setSetor(nome);
		setor.setSigla(nome.substring(0, 3).toUpperCase());
		return salvar(setor);
	}

	protected static Siafi siafi(int codigo) {
		Siafi siafi = new Siafi();
		siafi.setCodigoSiafi(codigo);
		siafi.setSiafi("Conta " + codigo);
		return salvar(siafi);
	}

	protected static GrupoProduto grupo(String descricao, Siafi conta) {
		GrupoProduto grupo = new GrupoProduto();
		grupo.setDescricao(descricao);
		grupo.setProdutoPronto(ProdutoPronto.NAO);
		grupo.setContaSiafi(conta);
		return salvar(grupo);
	}

	protected static Ceafa ceafa(int id, String descricao, String quantidade) {
		Ceafa ceafa = new Ceafa();
		ceafa.setIdCeafa(id);
		ceafa.setDescricao(descricao);
		ceafa.setQuantidade(valor(quantidade));
		return salvar(ceafa);
	}

	protected static ProdutoLocalImpl produto(String nome, GrupoProduto grupo, Ceafa ceafa) {
		UnidadeMedida quilo = new UnidadeMedida();
		quilo.setUnidadeMedida("Quilograma");
		quilo.setAbreviacaoUnidadeMedida("KG");
		salvar(quilo);
		ProdutoLocalImpl produto = new ProdutoLocalImpl();
		produto.setProduto(nome);
		produto.setGrupoProduto(grupo);
		produto.setSiafi(grupo.getContaSiafi());
		produto.setUnidadeMedida(quilo);
		produto.setCeafa(ceafa);
		produto.setFatorConversaoQuilo(BigDecimal.ONE);
		return salvar(produto);
	}

	/**
	 * An item of the product in packages of fator kilos.
	 */
	protected static ItemProduto itemProduto(ProdutoLocalImpl produto, String embalagem, String fator) {
		Embalagem pacote = new Embalagem();
		pacote.setEmbalagem(embalagem);
		pacote.setUnidadeMedida(produto.getUnidadeMedida());
		pacote.setFatorMultiplicativo(valor(fator));
		salvar(pacote);
		ItemProduto item = new ItemProduto();
		item.setProduto(produto);
		item.setEmbalagem(pacote);
		item.setItemProduto(produto.getProduto() + " " + embalagem);
		item.setDescricao(produto.getProduto() + " " + embalagem + " " + fator + " KG");
		item.setCodigoBarras("789" + produto.getId());
		produto.getItemProdutos().add(item);
		return salvar(item);
	}

	/**
	 * A stock lot of the item, as a receipt leaves it.
	 */
	protected static ItemEstoque lote(ItemProduto item, String quantidade, String validade) {
		ItemEstoque lote = new ItemEstoque();
		lote.setItemProduto(item);
		lote.setQtdeEstoque(valor(quantidade));
		lote.setDataValidade(data(validade));
		item.getItemEstoques().add(lote);
		return salvar(lote);
	}
}
