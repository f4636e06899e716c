/*
 * Stores the clock address shared by implementations. The address-taking constructor goes through
 * the setter, so a subclass overriding setEnderecoRelogio sees that call during construction.
 */
package cylaza.relogio.comunicacao;

public abstract class ComunicacaoRelogioBase implements ComunicacaoRelogio{
	
	private String enderecoRelogio;
	
	public ComunicacaoRelogioBase() {}
	
	public ComunicacaoRelogioBase(String enderecoRelogio) {
		this.setEnderecoRelogio(enderecoRelogio);
	}

    public String getEnderecoRelogio() {
        return enderecoRelogio;
    }

    public void setEnderecoRelogio(String enderecoRelogio) {
        this.enderecoRelogio = enderecoRelogio;
    }
}
