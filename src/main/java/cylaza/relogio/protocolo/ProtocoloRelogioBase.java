package cylaza.relogio.protocolo;

import cylaza.relogio.excecao.ChecksumInvalidoException;
import cylaza.relogio.excecao.EnderecoRelogioInvalidoException;

/**
 * Implementação do protocolo de comunicação com o relógio de reconhecimento de
 * cartões.
 * 
 */
public abstract class ProtocoloRelogioBase implements Protocolo {

	/**
	 * Offsets counted back from the end of the frame: ETX is second to last and BCC is last.
	 */
	protected static int posicaoEtx = -2;

	protected static int posicaoBcc = -1;

	protected byte[] preambulo = new byte[4]; // Sequencia fixa para ativar a
												// recepção (ex.:85 85 127 127)

	protected byte soh = 1; // Indica o início do cabeçalho de
									// Mensagens

	protected byte[] endereco; // Representa em ASCII o endereço do relógio (ex.:
							// se o endereço do relógio é 003 => 30h	30h	33h)

	protected byte stx = 2; // Indica início do texto

	protected byte etx = 3; // Indica final do texto

	protected byte bcc; // É um caractere de checagem e é obtido fazendo uma
						// operação XOR entre o endereço, o STX e os
						// dados da mensagem

	protected byte[] dados; // Comandos e dados para o relógio

	/**
	 * Accepts 0 to 999, but the value must be exactly 3 characters (for example "003"), because
	 * preencheEndereco copies its first three bytes into bytes 5 to 7 of each message; a
	 * non-numeric value throws NumberFormatException.
	 */
	public ProtocoloRelogioBase(String enderecoRelogio)
			throws EnderecoRelogioInvalidoException {
		// Verifica se o endereço está entre 0 e 999
		if ((Integer.parseInt(enderecoRelogio) >= 0)
				&& (Integer.parseInt(enderecoRelogio) <= 999)) {
			this.preambulo[0] = 85;
			this.preambulo[1] = 85;
			this.preambulo[2] = 127;
			this.preambulo[3] = 127;
			this.endereco = enderecoRelogio.getBytes();
		} else {
			throw new EnderecoRelogioInvalidoException(
					"O endereco do relogio deve estar entre 001 e 999.");
		}
	}

	/**
	 * Gera mensagem final com base nos dados que podem variar
	 * 
	 * @param dados
	 * @return mensagem
	 */
	protected byte[] geraMensagem(byte[] dados) {
		// Define o tamanho da mensagem
		int tamanhoMensagem = preambulo.length + 1 + endereco.length
				+ dados.length + 1 + 1 + 1;
		byte[] mensagem = new byte[tamanhoMensagem];
		// The data must be written before the BCC is computed, since the checksum reads bytes
		// from index 9 onward.
		preenchePrimeirosValoresFixos(mensagem);
		preencheDados(mensagem, dados);
		preencheUltimosValoresFixos(mensagem);
		return mensagem;
	}

	protected void preenchePrimeirosValoresFixos(byte[] mensagem) {
		preenchePreambulo(mensagem);
		preencheSoh(mensagem);
		preencheEndereco(mensagem);
		preencheStx(mensagem);
	}

	protected void preencheUltimosValoresFixos(byte[] mensagem) {
		preencheEtx(mensagem);
		preencheBcc(mensagem);
	}

	protected void preenchePreambulo(byte[] mensagem) {
		for (int i = 0; i < this.preambulo.length; i++)
			mensagem[i] = this.preambulo[i];
	}

	protected void preencheSoh(byte[] mensagem) {
		mensagem[4] = this.soh;
	}

	protected void preencheEndereco(byte[] mensagem) {
		for (int i = 5; i <= 7; i++)
			mensagem[i] = this.endereco[i - 5];
	}

	protected void preencheStx(byte[] mensagem) {
		mensagem[8] = this.stx;
	}

	protected void preencheDados(byte[] mensagem, byte[] dados) {
		for (int i = 0; i < dados.length; i++)
			mensagem[i + 9] = dados[i];
	}

	protected void preencheEtx(byte[] mensagem) {
		mensagem[mensagem.length + posicaoEtx] = this.etx;
	}

	/**
	 * Calcula e preenche bcc
	 * 
	 * @param mensagem
	 */
	protected void preencheBcc(byte[] mensagem) {
		mensagem[mensagem.length + posicaoBcc] = calculoBcc(mensagem);
	}

	/**
	 * Realiza um XOR do endereço, do STX e do bloco de dados
	 * 
	 * @param mensagem
	 * @return bcc
	 */
	protected byte calculoBcc(byte[] mensagem) {
		// XOR covers the local address, STX and bytes 9 through length-3, so ETX and BCC are
		// excluded. Replies are therefore checked against this instance's address, not the address
		// bytes inside the reply.
		byte bcc = 0;
		// Primeiro obtém o valor de endereço
		for (int i = 0; i < this.endereco.length; i++)
			bcc ^= this.endereco[i];
		// Em seguida o valor de STX
		bcc ^= this.stx;
		// Em seguida o valor em cada caractere do bloco de dados
		// Primeiro caractere = posição 9
		// Último caractere = mensagem.length - 3
		for (int i = 9; i < mensagem.length + posicaoEtx; i++)
			bcc ^= mensagem[i];
		return bcc;
	}

	protected boolean bccValido(byte[] mensagem) throws ChecksumInvalidoException {
		// Returns true only on a match; it never returns false and throws instead, so callers'
		// false branches come only from content checks.
		if (mensagem[mensagem.length + posicaoBcc] == calculoBcc(mensagem))
			return true;
		for (int i = 0; i < mensagem.length; i++)
			System.out.print(mensagem[i] + " ");
		throw new ChecksumInvalidoException("Bcc invalido.");
	}

}
