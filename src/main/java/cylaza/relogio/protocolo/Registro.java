/*
 * Holds one badge reading: the badge number, the time text and the entry date. ProtocoloRelogio
 * builds one per record from strings it decodes from the clock's reply.
 */
package cylaza.relogio.protocolo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Representa um registro de horário e data de entrada e cartão de identificação.
 * 
 */
public class Registro {

	private Date dataEntrada;
	private String numeroCracha;
	private String horario;

	public Registro() {}
	
	public Registro (String dataEntrada, String numeroCracha, String horario) {
		this.numeroCracha = numeroCracha;
		this.horario = horario;
		try {
			// The date must be in day/month/two-digit-year form, such as "05/03/21". If parsing
			// fails, the stack trace is printed and dataEntrada stays null.
			this.dataEntrada = new SimpleDateFormat("dd/MM/yy").parse(dataEntrada);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public void setNumeroCracha(String numeroCracha) {
		this.numeroCracha = numeroCracha;
	}
	public String getNumeroCracha() {
		return this.numeroCracha;
	}
	
	public void setHorario(String horario) {
		this.horario = horario;
	}
	public String getHorario() {
		return this.horario;
	}

	@Override
	public String toString() {
		// Only the badge and time go into the text; the date is left out.
		return this.numeroCracha + " AS " + this.horario;
	}
	
	public Date getDataEntrada() {
		return dataEntrada;
	}
	public void setDataEntrada(Date dataEntrada) {
		this.dataEntrada = dataEntrada;
	}
	
}
