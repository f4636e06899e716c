/*
 * Entity holding only a database-generated key; it declares no other columns or accessors.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class ProdutoNutriente {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idProdutoNutriente;
}
