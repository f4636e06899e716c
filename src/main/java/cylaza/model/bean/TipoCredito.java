/*
 * Holds a credit type and its description under a key the caller assigns; NotaCredito links to it.
 */
package cylaza.model.bean;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Credit type; its ids are fixed, rancho is 1 and extra is 2.
 */
@Entity
public class TipoCredito {

	@Id
	private Integer idTipoCredito;

	private String descricao;

	/**
	 * Integer objects, so compare with equals, e.g.
	 * TIPO_CREDITO_EXTRA.equals(tipo.getIdTipoCredito()) is true for id 2 and false for a null id.
	 */
	public static final Integer TIPO_CREDITO_RANCHO = Integer.valueOf(1);
	public static final Integer TIPO_CREDITO_EXTRA = Integer.valueOf(2);

	public Integer getIdTipoCredito() {
		return idTipoCredito;
	}

	public void setIdTipoCredito(Integer idTipoCredito) {
		this.idTipoCredito = idTipoCredito;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
