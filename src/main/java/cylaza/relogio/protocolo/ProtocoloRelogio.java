package cylaza.relogio.protocolo;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import cylaza.relogio.excecao.ChecksumInvalidoException;
import cylaza.relogio.excecao.EnderecoRelogioInvalidoException;

/**
 * Implementação do protocolo de comunicação com o relógio de reconhecimento de cartões.
 * 
 */
public class ProtocoloRelogio extends ProtocoloRelogioBase {

	private static final Log log = LogFactory.getLog(ProtocoloRelogio.class);

	public ProtocoloRelogio(String enderecoRelogio) throws EnderecoRelogioInvalidoException {
		super(enderecoRelogio);
	}

	@Override
	public byte[] getIniciaComunicacao() {
		 // Dados da mensagem: ^ 0
		 dados = new byte[2];
		 dados[0] = 94;
		 dados[1] = 48;
		 return geraMensagem(dados);
	}

	@Override
	public boolean isConexaoOk(byte[] mensagem) throws ChecksumInvalidoException {
		// Dados esperados na resposta do relógio: ^ B
		if(bccValido(mensagem)) {
			try {
				// Data starts at index 9, after 4 preamble bytes, SOH, a 3-byte address and STX; a
				// short reply is caught below and yields false.
				if(mensagem[9] == 94 && mensagem[10] == 66)
					return true;
			} catch (Exception ex) {
				log.debug(ex.getMessage());
			}
		}
		return false;
	}

	@Override
	public byte[] getRecolheRegistros() {
		// Dados da mensagem: n 0 I 5
		dados = new byte[4];
		dados[0] = 110;
		dados[1] = 48;
		dados[2] = 73;
		dados[3] = 53;
		return geraMensagem(dados);
	}

	@Override
	public boolean isSemRegistros(byte[] mensagem) throws ChecksumInvalidoException {
		// Dados esperados na resposta do relógio: n B c 3 0
		if(bccValido(mensagem)) {
			try {
				// Matches the no-records reply to the collect command; the first data byte 'n'
				// separates it from the 'o' reply in isFimRegistros.
				if(mensagem[9] == 110 && mensagem[10] == 66 && mensagem[11] == 99 && mensagem[12] == 51 && mensagem[13] == 48)
					return true;
			} catch (Exception ex) {
				log.debug(ex.getMessage());
			}
		}
		return false;
	}

	@Override
	public byte[] getSemRegistrosLidos() {
		// Dados da mensagem: o 0 I 3
		dados = new byte[4];
		dados[0] = 111;
		dados[1] = 48;
		dados[2] = 73;
		dados[3] = 51;
		return geraMensagem(dados);
	}

	@Override
	public boolean isComRegistros(byte[] mensagem) throws ChecksumInvalidoException {
		// Dados esperados na resposta do relógio: (n/o) B i 0 0
		if(bccValido(mensagem)) {
			try {
				// Either first byte is accepted, so one check serves both the first collect and
				// each later collect.
				if((mensagem[9] == 110 || mensagem[9] == 111) && mensagem[10] == 66 && mensagem[11] == 105 && mensagem[12] == 48 && mensagem[13] == 48)
					return true;
			} catch (Exception ex) {
				log.debug(ex.getMessage());
			}
		}
		return false;
	}

	public List<Registro> getCrachas(byte[] mensagem) throws ChecksumInvalidoException {
		List<Registro> crachas = new ArrayList<Registro>();
		if(bccValido(mensagem)) {
			byte[] cracha;
			Registro registro;
			String strCracha;
			String strHorario;
			int hora;
			int minuto;
			// The date occupies bytes 14 to 19 and is shared by every badge in this reply.
			String dataEntrada = recuperaDataEntrada(mensagem);
			log.debug("Recolhendo crachas do dia " + dataEntrada);
			cracha = new byte[15];
			// The first badge sits at bytes 20 to 34, with hour and minute at 35 and 36.
			System.arraycopy(mensagem, 20, cracha, 0, 15);
			strCracha = new String(cracha);
			// A hora e os minutos vêm codificados com deslocamento de 33
			hora = mensagem[35] - 33;
			minuto = mensagem[36] - 33;
			strHorario = hora + ":" + minuto;
			log.debug("Cracha lido = " + strCracha);
			log.debug("Horario = " + strHorario);
			registro = new Registro(dataEntrada, strCracha, strHorario);
			crachas.add(registro);
			// Os demais registros têm 19 bytes cada, até o ETX
			int proximoCracha = 39;
			while(mensagem[proximoCracha] != etx) {
				cracha = new byte[15];
				System.arraycopy(mensagem, proximoCracha, cracha, 0, 15);
				strCracha = new String(cracha);
				// A hora e os minutos vêm codificados com deslocamento de 33
				hora = mensagem[proximoCracha + 15] - 33;
				minuto = mensagem[proximoCracha + 16] - 33;
				strHorario = hora + ":" + minuto;
				log.debug("Cracha lido = " + strCracha);
				log.debug("Horario = " + strHorario);
				registro = new Registro(dataEntrada, strCracha, strHorario);
				crachas.add(registro);
				proximoCracha = proximoCracha + 19;
			}
		}
		return crachas;
	}
	
	private String recuperaDataEntrada(byte[] mensagem) {
		// Para recuperar o dia, o mês e o ano é feita uma conversão da
		// mensagem em bytes (exs.: para a String 1 => byte 49 - "00110001")
		byte[] data = new byte[8];
		// Each digit is copied as its ASCII byte, giving "dd/MM/yy" text that Registro parses.
		data[0] = mensagem[14]; // Primeiro dígito do dia
		data[1] = mensagem[15]; // Segundo dígito do dia
		data[2] = 47;		// "/"
		data[3] = mensagem[16]; // Primeiro dígito do mês
		data[4] = mensagem[17]; // Segundo dígito do mês
		data[5] = 47;		// "/"
		data[6] = mensagem[18]; // Primeiro dígito do ano
		data[7] = mensagem[19]; // Segundo dígito do ano
		return new String(data);
	}

	@Override
	public byte[] getRecolheProximosRegistros() {
		 // Dados da mensagem: o 0 I 5
		dados = new byte[4];
		dados[0] = 111;
		dados[1] = 48;
		dados[2] = 73;
		dados[3] = 53;
		return geraMensagem(dados);
	}

	@Override
	public boolean isFimRegistros(byte[] mensagem) throws ChecksumInvalidoException {
		// Dados esperados na resposta do relógio: o B c 3 0
		if(bccValido(mensagem)) {
			try {
				// Differs from isSemRegistros only in the first data byte 'o'.
				if(mensagem[9] == 111 && mensagem[10] == 66 && mensagem[11] == 99 && mensagem[12] == 51 && mensagem[13] == 48)
					return true;
			} catch (Exception ex) {
				log.debug(ex.getMessage());
			}
		}
		return false;
	}

	@Override
	public byte[] getFimRecolhimento() {
		// Dados da mensagem: n 0 I 3
		dados = new byte[4];
		dados[0] = 110;
		dados[1] = 48;
		dados[2] = 73;
		dados[3] = 51;
		return geraMensagem(dados);
	}

	@Override
	public byte[] getPosicionaPonteiro(String dataInicial) {
		// Dados da mensagem: n 0 I 2 dataInicial
		dados = new byte[10];
		// The dados array holds 4 command bytes plus 6 date digits, so dataInicial must have
		// exactly three parts of at least two characters each; more parts overflow the array and
		// shorter parts throw.
		dados[0] = 110;
		dados[1] = 48;
		dados[2] = 73;
		dados[3] = 50;
		int i = 3;
		StringTokenizer parser = new StringTokenizer(dataInicial, "/");
		while(parser.hasMoreTokens()) {
			String token = parser.nextToken();
			byte[] tokenBytes = token.getBytes();
			// The pre-increment means the first digit lands at index 4, immediately after the
			// command bytes.
			dados[++i] = tokenBytes[0];
			dados[++i] = tokenBytes[1];
		}
		return geraMensagem(dados);
	}
	
}
