package cylaza.common.ejb.user;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A user of the system, recorded on the movements and closings it makes.
 */
@Entity
public class Usuario {

	/**
	 * The database assigns the id on insert, so it is null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idUsuario;
}
