/*
 * Static service for Embalagem records, with each call creating a manager from one shared static
 * factory. Searches wrap the trimmed text in % signs for a contains-style pattern. Inserts and
 * edits reject another package with the same trimmed name, unit id and multiplying factor. Edits
 * that change the factor or unit also consult ItemProdutoService and ItemEstoqueService, and
 * deletes turn a Hibernate constraint violation into EntidadeEmUsoException.
 */
package cylaza.service;

import base.exception.DuplicatedKeyException;
import base.exception.EntidadeEmUsoException;

import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.exception.ConstraintViolationException;

import cylaza.model.bean.Embalagem;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.manager.EmbalagemManager;
import cylaza.model.manager.factory.EmbalagemManagerFactory;

public class EmbalagemService {

	private static final Log log = LogFactory.getLog(EmbalagemService.class);
    private static EmbalagemManagerFactory embalagemManagerFactory = new EmbalagemManagerFactory();

    /**
     * Surrounding spaces are trimmed before the text is wrapped, so " caixa " becomes the pattern
     * %caixa%.
     */
    public static Collection<Embalagem> consultarEmbalagens(String descricao){
		Collection<Embalagem> embalagens;
		log.debug("Consultando embalagens por descrição: "+descricao);
		if(descricao!=null){
		    descricao = descricao.trim();
		}
		EmbalagemManager embalagemManager = embalagemManagerFactory.createManager();
		embalagens = embalagemManager.findByDescription("%"+descricao+"%");
		return embalagens;
    }

    /**
     * Same trimming and wrapping, but the pattern is matched against the unit of measure; the log
     * text still says description.
     */
    public static Collection<Embalagem> consultarEmbalagensPorUnidade(String descricao) {
		Collection<Embalagem> embalagens;
		log.debug("Consultando embalagens por descrição: "+descricao);
        if (descricao != null) {
            descricao = descricao.trim();
        }
        EmbalagemManager embalagemManager = embalagemManagerFactory.createManager();
        embalagens = embalagemManager.findByUnidadeMedida("%"+descricao+"%");
        return embalagens;
    }



    /**
     * Name, unit and factor must all be set, since they are read before the lookup; a package
     * matching all three after trimming the name is a duplicate.
     */
    public static void incluirEmbalagem(Embalagem emb) throws DuplicatedKeyException {
    	Embalagem bean = null;
    	EmbalagemManager embalagemManager = embalagemManagerFactory.createManager();
    	bean = embalagemManager.findEmbalagem(emb.getEmbalagem().trim(), emb.getUnidadeMedida().getIdUnidadeMedida(), emb.getFatorMultiplicativo());
        if(bean != null) {
			throw new DuplicatedKeyException("Embalagem ja existe.");
        }
        embalagemManager.saveOrUpdate(emb);
      }




    public static List<Embalagem> consultarTodos() {
        List<Embalagem> embalagens;
	EmbalagemManager embalagemHome = embalagemManagerFactory.createManager();
        embalagens = embalagemHome.findAll();
        return embalagens;
    }



    /**
     * Unlike insert, finding the edited package itself is allowed: only a match with a different
     * id throws, and a null result list counts as no match.
     */
    public static void editarEmbalagem(Embalagem emb) throws DuplicatedKeyException, EntidadeEmUsoException {
    	EmbalagemManager embalagemManager = embalagemManagerFactory.createManager();
    	List<Embalagem> listaEncontradas = embalagemManager.findAll(emb.getEmbalagem().trim(), emb.getUnidadeMedida().getIdUnidadeMedida(), emb.getFatorMultiplicativo());
        if(listaEncontradas != null){
        	for(Embalagem bean: listaEncontradas){
        		if(!bean.getIdEmbalagem().equals(emb.getIdEmbalagem())){
        			throw new DuplicatedKeyException("Embalagem ja existe.");
        		}
        	}
        }

        // Reads the stored version so the incoming values can be compared against it; the id must
        // exist, as the result is dereferenced next.
        Embalagem embAtual = embalagemManager.findById(emb.getIdEmbalagem());

    	// The factor is compared by value. Changing it or the unit is refused once any product item
    	// using this package has stock items, since their quantities rest on it.
    	if(embAtual.getFatorMultiplicativo().compareTo(emb.getFatorMultiplicativo())!=0||embAtual.getUnidadeMedida().getIdUnidadeMedida().intValue()!=emb.getUnidadeMedida().getIdUnidadeMedida().intValue()){
    		// Stops at the first product item that has any stock item; with none, the save goes
    		// ahead.
    		List<ItemProduto> itensProdutoEmbalagem = ItemProdutoService.consultarPorEmbalagem(emb.getIdEmbalagem());
    		for(ItemProduto item : itensProdutoEmbalagem){
    			List<ItemEstoque> itensEstoque = ItemEstoqueService.consultarPorIdItemProduto(item.getIdItemProduto());
    			if(itensEstoque!=null && !itensEstoque.isEmpty()){
    				throw new EntidadeEmUsoException();
    			}
    		}
    	}

    	embalagemManager.saveOrUpdate(emb);
    }

  public static Embalagem consultarEmbalagem(Integer idEmbalagem) {
	EmbalagemManager embalagemManager = embalagemManagerFactory.createManager();
    	Embalagem bean = embalagemManager.findById(idEmbalagem);
    	return bean;
  }


  /**
   * Only a ConstraintViolationException raised by delete is translated; the record is fetched by
   * id and passed on unchecked.
   */
  public static void excluirEmbalagem(Integer idEmbalagem) throws EntidadeEmUsoException {

	EmbalagemManager embalagemManager = embalagemManagerFactory.createManager();

	Embalagem bean = embalagemManager.findById(idEmbalagem);

	try {
		embalagemManager.delete(bean);
	} catch (ConstraintViolationException e) {
		throw new EntidadeEmUsoException();
	}
  }

	/**
	 * Overload by unit id: passes the id straight to the manager, with no pattern or trimming.
	 */
	public static Collection<Embalagem> consultarEmbalagensPorUnidade(Integer unidadeMedida) {
		 Collection<Embalagem> embalagens;
	        EmbalagemManager embalagemManager = embalagemManagerFactory.createManager();
	        embalagens = embalagemManager.findByUnidadeMedida(unidadeMedida);
	        return embalagens;
	}

    /**
     * Builds an unsaved instance through the manager.
     */
    public static Embalagem createEmbalagem() {
        EmbalagemManager embalagemManager = embalagemManagerFactory.createManager();
        return embalagemManager.createEmbalagem();
	 }
}
