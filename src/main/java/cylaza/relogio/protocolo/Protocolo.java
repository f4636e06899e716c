package cylaza.relogio.protocolo;

import java.util.List;

import cylaza.relogio.excecao.ChecksumInvalidoException;

/**
 * Define a classe que deverá implementar a classe que gerencia o protocolo de
 * comunicação com um dispositivo externo de reconhecimento de cartões.
 * 
 */
public interface Protocolo {
    
	/**
	 * Builds the handshake frame; the reply to it is checked with isConexaoOk.
	 */
	public byte[] getIniciaComunicacao();
	
	public boolean isConexaoOk(byte[] mensagem) throws ChecksumInvalidoException;
	
	public byte[] getRecolheRegistros();
	
	public boolean isSemRegistros(byte[] mensagem) throws ChecksumInvalidoException;
	
	public byte[] getSemRegistrosLidos();
	
	public boolean isComRegistros(byte[] mensagem) throws ChecksumInvalidoException;
	
	public byte[] getRecolheProximosRegistros();
	
	public boolean isFimRegistros(byte[] mensagem) throws ChecksumInvalidoException;

	public byte[] getFimRecolhimento();
	
	public byte[] getPosicionaPonteiro(String dataInicial);

	/**
	 * Parses a record reply into one Registro per badge; an invalid checksum throws before any
	 * parsing.
	 */
	public List<Registro> getCrachas(byte[] mensagem) throws ChecksumInvalidoException;
	
}
