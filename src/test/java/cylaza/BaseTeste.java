/*
 * Base class of the database tests. limparBanco runs before each JUnit test and empties every
 * table. Each static helper builds a fixture bean and stores it with salvar, which opens its own
 * session and commits at once. Helpers that link entities expect the parents already stored,
 * because they read ids or look rows up, so deployment data comes first, then products, items and
 * lots. The empenho, receipt and item helpers only assemble beans for a service call the test
 * makes, while baixa and estornar call the service themselves.
 */
package cylaza;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.hibernate.Transaction;
import org.junit.Before;

import cylaza.business.bean.ItemBaixaVO;
import cylaza.model.bean.Embalagem;
import cylaza.model.bean.Empenho;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.bean.Entrada;
import cylaza.model.bean.EstornoSaida;
import cylaza.model.bean.FechamentoUnidadeMilitarLocal;
import cylaza.model.bean.Fornecedor;
import cylaza.model.bean.ItemEntrada;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.ItemEstornoSaida;
import cylaza.model.bean.ItemSaida;
import cylaza.model.bean.OrganizacaoMilitar;
import cylaza.model.bean.Refeitorio;
import cylaza.model.bean.Saida;
import cylaza.model.bean.Setor;
import cylaza.model.bean.TipoCredito;
import cylaza.model.bean.cardapio.TipoRefeicao;
import cylaza.model.bean.insumo.GrupoProduto;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.ProdutoLocal;
import cylaza.model.bean.insumo.ProdutoLocalImpl;
import cylaza.model.manager.hibernate.HibernateUtil;
import cylaza.service.EmpenhoService;
import cylaza.service.EntradaService;
import cylaza.service.EstornoSaidaService;
import cylaza.service.SaidaService;
import cylaza.service.TipoCreditoService;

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
		HibernateUtil.naSessao(s -> {
			Transaction tx = s.beginTransaction();
			// Foreign key checks are switched off so tables can be truncated in whatever order the
			// schema query lists them; they are switched on again before the commit.
			s.createNativeQuery("SET REFERENTIAL_INTEGRITY FALSE").executeUpdate();
			// Every table of the PUBLIC schema is listed at run time, so a new entity's table is
			// cleared without changing this method.
			@SuppressWarnings("unchecked")
			List<String> tabelas = s.createNativeQuery(
					"select table_name from information_schema.tables where table_schema = 'PUBLIC'").list();
			for (String tabela : tabelas) {
				// RESTART IDENTITY resets generated keys, so ids start over in each test; the
				// quotes keep the table name exactly as the schema lists it.
				s.createNativeQuery("TRUNCATE TABLE \"" + tabela + "\" RESTART IDENTITY").executeUpdate();
			}
			s.createNativeQuery("SET REFERENTIAL_INTEGRITY TRUE").executeUpdate();
			tx.commit();
			// The lambda must return a value for naSessao; nothing is needed here.
			return null;
		});
	}

	/**
	 * Stores a new or changed bean in its own session and transaction and returns the same
	 * instance, which saveOrUpdate fills with its generated id, so callers can read getId or
	 * getIdItemProduto straight after.
	 */
	protected static <T> T salvar(T bean) {
		return HibernateUtil.naSessao(s -> {
			Transaction tx = s.beginTransaction();
			s.saveOrUpdate(bean);
			tx.commit();
			return bean;
		});
	}

	/**
	 * Parses at midnight in the default time zone. SimpleDateFormat is lenient by default, so
	 * 31/02/2026 rolls over to 03/03/2026 instead of failing. A malformed string becomes an
	 * IllegalArgumentException, which keeps the helpers free of checked exceptions.
	 */
	protected static Date data(String ddMMyyyy) {
		try {
			return new SimpleDateFormat("dd/MM/yyyy").parse(ddMMyyyy);
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * The scale comes from the string, so "9.50" has scale 2 and is not equal to 9.5 by equals;
	 * that is why the tests compare with compareTo.
	 */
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
		// Zero etapas; a test that needs a count, such as the stock duration one, sets it
		// afterwards and stores the closing again.
		fechamento.setQtdeEtapas(BigDecimal.ZERO);
		fechamento.setValorCreditoDisponivel(valor(creditoRancho));
		fechamento.setValorCreditoExtraDisponivel(valor(creditoExtra));
		return salvar(fechamento);
	}

	/**
	 * What a deployment stores once: the closing of November 2026 with that much rancho credit
	 * left, the credit and meal types, the unit's OM and a default refeitorio of each class.
	 */
	protected static void implantacao(String creditoRancho) {
		// Closing November 2026 makes December 2026 the month the tests and the example work in.
		fechamento(11, 2026, creditoRancho, "0");
		// Credit types are stored before any helper looks them up by id, as empenho does.
		tiposDeCredito();
		tiposDeRefeicao();
		organizacaoMilitar();
		refeitorio("Oficiais", Refeitorio.CLASSE_OFICIAIS, true);
		refeitorio("Graduados", Refeitorio.CLASSE_GRADUADOS, true);
		refeitorio("Pracas", Refeitorio.CLASSE_PRACA, true);
	}

	protected static void tiposDeCredito() {
		// Ids come from the TipoCredito constants instead of being generated, so lookups by those
		// constants find these rows; the rancho id gets "Rancho" and the other one "Extra".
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
			// Ids run from 1 to 10 in the order of REFEICOES, so tipoRefeicao(1) is "Café da
			// manhã".
			tipo.setIdTipoRefeicao(Long.valueOf(i + 1));
			tipo.setDescricao(REFEICOES[i]);
			salvar(tipo);
		}
	}

	protected static TipoRefeicao tipoRefeicao(Integer codigo) {
		// Session.get returns null when no row has that id; a null code throws
		// NullPointerException at longValue.
		return HibernateUtil.naSessao(s -> s.get(TipoRefeicao.class, codigo.longValue()));
	}

	/**
	 * The unit's OM and its UG in the national base.
	 */
	protected static OrganizacaoMilitarNacional organizacaoMilitar() {
		// The local OM and the national record carry the same UG code; only the national record is
		// returned.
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
		// The sigla is the first three letters in capitals, so "Cozinha" gives "COZ"; a name
		// shorter than three characters throws StringIndexOutOfBoundsException.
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
		// Each call stores a new Quilograma unit, so two products get two separate unit rows.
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
		// Factor one, since the product is measured in kilograms already.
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
		// The factor is the kilos in one package: with "5", the duration test counts 6 packages of
		// rice as 30 kg.
		pacote.setFatorMultiplicativo(valor(fator));
		salvar(pacote);
		ItemProduto item = new ItemProduto();
		item.setProduto(produto);
		item.setEmbalagem(pacote);
		item.setItemProduto(produto.getProduto() + " " + embalagem);
		item.setDescricao(produto.getProduto() + " " + embalagem + " " + fator + " KG");
		// The bar code takes the product id, so the product must already be stored; two items of
		// one product get the same code.
		item.setCodigoBarras("789" + produto.getId());
		// Keeps this in-memory product's item list in step with the stored item, for later code
		// that reads the list from this object.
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
		// Keeps the in-memory item's lot list in step, as for products and their items.
		item.getItemEstoques().add(lote);
		return salvar(lote);
	}

	protected static void assertValor(String esperado, BigDecimal valor) {
		// Compares by value, so "20.00" matches 20 and 20.0; the expected string also serves as
		// the failure message.
		assertEquals(esperado, 0, valor(esperado).compareTo(valor));
	}

	/**
	 * An empenho of rancho credit, not yet stored.
	 */
	protected static Empenho empenho(String numero, String dia, String valor, Fornecedor fornecedor) {
		// The service creates the bean and the helper only fills it, leaving incluirEmpenho or
		// estornarEmpenho to the test.
		Empenho empenho = EmpenhoService.createEmpenho();
		empenho.setNumeroEmpenho(numero);
		empenho.setDataEmissao(data(dia));
		empenho.setValorEmpenho(valor(valor));
		// Reads the rancho type from the database, so tiposDeCredito must have run first.
		empenho.setTipoCredito(TipoCreditoService.findTipoCreditoById(TipoCredito.TIPO_CREDITO_RANCHO));
		empenho.setFornecedor(fornecedor);
		return empenho;
	}

	protected static EmpenhoProduto itemEmpenho(Empenho empenho, ItemProduto item, String preco, String quantidade) {
		EmpenhoProduto itemEmpenho = EmpenhoService.createEmpenhoProduto();
		// The cast holds for items built by produto, whose product is a ProdutoLocalImpl.
		itemEmpenho.setProduto((ProdutoLocal) item.getProduto());
		itemEmpenho.setEmbalagem(item.getEmbalagem());
		itemEmpenho.setValor(valor(preco));
		itemEmpenho.setQtdeRecebida(valor(quantidade));
		// Added to the empenho's own list, so the item is stored when the test includes the
		// empenho.
		empenho.getEmpenhoProdutos().add(itemEmpenho);
		return itemEmpenho;
	}

	/**
	 * A receipt of an invoice, not yet stored.
	 */
	protected static Entrada entrada(String nota, Fornecedor fornecedor, Empenho empenho, Date dia) {
		Entrada entrada = EntradaService.createEntrada();
		entrada.setNotaFiscal(nota);
		entrada.setFornecedor(fornecedor);
		entrada.setEmpenho(empenho);
		entrada.setDataInclusao(dia);
		return entrada;
	}

	/**
	 * An item of the receipt, entering stock as a lot that expires in June 2027.
	 */
	protected static ItemEntrada itemEntrada(Entrada entrada, ItemProduto item, EmpenhoProduto itemEmpenho,
			String quantidade, String preco) {
		// Like entrada, this only builds the bean; the receipt reaches the database through
		// EntradaService.incluirEntrada.
		ItemEntrada itemEntrada = EntradaService.criarItemEntrada();
		itemEntrada.setQuantidade(valor(quantidade));
		itemEntrada.setValor(valor(preco));
		itemEntrada.setItemEmpenho(itemEmpenho);
		// The lot is given no quantity here; only the receipt item carries one.
		ItemEstoque lote = new ItemEstoque();
		lote.setItemProduto(item);
		// A fixed expiry date, so every lot built from a receipt has the same validity.
		lote.setDataValidade(data("30/06/2027"));
		itemEntrada.setItemEstoque(lote);
		entrada.getItemEntradas().add(itemEntrada);
		return itemEntrada;
	}

	protected static ItemBaixaVO itemBaixa(ItemProduto item, String quantidade) {
		ItemBaixaVO baixa = new ItemBaixaVO();
		baixa.setItemProduto(item);
		baixa.setQuantidadeBaixa(valor(quantidade));
		return baixa;
	}

	/**
	 * Writes the quantity of the item off to the sector, and to the meal when one is given.
	 */
	protected static Saida baixa(ItemProduto item, Setor setor, TipoRefeicao refeicao, Date dia, String quantidade)
			throws Exception {
		// The service gets a one-item list, and any exception it throws reaches the calling test.
		Saida saida = SaidaService.createSaida();
		saida.setSetor(setor);
		saida.setRefeicao(refeicao);
		saida.setDataInclusao(dia);
		SaidaService.efetuarBaixaMateriais(saida, Arrays.asList(itemBaixa(item, quantidade)));
		return saida;
	}

	/**
	 * Reverses that much of an issue item, on the day of the issue.
	 */
	protected static EstornoSaida estornar(ItemSaida item, String quantidade) throws Exception {
		EstornoSaida estorno = EstornoSaidaService.createEstornoSaida();
		estorno.setSaida(item.getSaida());
		// The reversal is dated on the issue's own day, read through the item's Saida, so the item
		// must be linked to its issue.
		estorno.setDataEstorno(item.getSaida().getDataInclusao());
		ItemEstornoSaida itemEstorno = new ItemEstornoSaida();
		itemEstorno.setItemSaida(item);
		itemEstorno.setQuantidade(valor(quantidade));
		estorno.getItemEstornoSaidas().add(itemEstorno);
		// The reversal item is added before the call, which receives the whole estorno.
		EstornoSaidaService.estornarSaida(estorno);
		return estorno;
	}
}
