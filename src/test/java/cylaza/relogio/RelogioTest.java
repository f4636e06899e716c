package cylaza.relogio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cylaza.relogio.comunicacao.ComunicacaoRelogioSocket;
import cylaza.relogio.excecao.ChecksumInvalidoException;
import cylaza.relogio.excecao.SemConexaoException;
import cylaza.relogio.protocolo.ProtocoloRelogio;
import cylaza.relogio.protocolo.Registro;
import cylaza.relogio.simulado.RelogioSimulado;

/**
 * Testes de cylaza.relogio contra RelogioSimulado, um substituto do relógio de ponto (não é o
 * dispositivo real). Os testes com socket têm timeout porque ComunicacaoRelogioSocket espera
 * uma resposta para sempre.
 */
public class RelogioTest {

	/**
	 * The same address goes to the simulator, the client and ProtocoloRelogio, and appears as
	 * '0','0','1' in conexaoAceita's frame.
	 */
	private static final String ENDERECO = "001";

	@Test(timeout = 10000)
	public void recolheTodosOsRegistrosEDepoisAPartirDeUmaData() throws Exception {
		// Port 0 is passed, and the port actually used is read back with getPorta().
		try (RelogioSimulado relogio = new RelogioSimulado(0, ENDERECO)) {
			// 5 registros no dia 10 e 2 no dia 11: o simulado envia lotes de até 3 registros de
			// uma só data, então o recolhimento passa por três lotes
			relogio.adicionarRegistro("1001", "10/03/24", 7, 0);
			relogio.adicionarRegistro("1002", "10/03/24", 7, 15);
			relogio.adicionarRegistro("1003", "10/03/24", 8, 30);
			relogio.adicionarRegistro("1004", "10/03/24", 12, 5);
			// A 15-character badge fills the whole width that descreve trims, so nothing may be
			// cut or left padded.
			relogio.adicionarRegistro("123456789012345", "10/03/24", 13, 45);
			relogio.adicionarRegistro("2001", "11/03/24", 6, 59);
			relogio.adicionarRegistro("2002", "11/03/24", 23, 0);

			// The constructor already opens the connection; the last assertion of
			// relogioQueFechaAConexaoOuNaoAtendeLancaExcecao depends on that.
			ComunicacaoRelogioSocket comunicacao = new ComunicacaoRelogioSocket("127.0.0.1", relogio.getPorta(), ENDERECO);
			comunicacao.iniciaComunicacao();
			List<String> todos = descreve(comunicacao.recolheRegistros());
			comunicacao.finalizaComunicacao();
			assertEquals(List.of(
					"1001 10/03/24 7:0",
					"1002 10/03/24 7:15",
					"1003 10/03/24 8:30",
					"1004 10/03/24 12:5",
					"123456789012345 10/03/24 13:45",
					"2001 11/03/24 6:59",
					"2002 11/03/24 23:0"), todos);

			// O ponteiro do relógio ficou no fim; numa nova conexão ele é reposicionado pela data,
			// então só vêm os registros do dia 11
			comunicacao = new ComunicacaoRelogioSocket("127.0.0.1", relogio.getPorta(), ENDERECO);
			comunicacao.iniciaComunicacao();
			List<String> doDia11 = descreve(comunicacao.recolheRegistros("11/03/24"));
			comunicacao.finalizaComunicacao();
			assertEquals(List.of("2001 11/03/24 6:59", "2002 11/03/24 23:0"), doDia11);
		}
	}

	@Test(timeout = 10000)
	public void relogioSemRegistrosDevolveListaVazia() throws Exception {
		try (RelogioSimulado relogio = new RelogioSimulado(0, ENDERECO)) {
			ComunicacaoRelogioSocket comunicacao = new ComunicacaoRelogioSocket("127.0.0.1", relogio.getPorta(), ENDERECO);
			comunicacao.iniciaComunicacao();
			List<?> registros = comunicacao.recolheRegistros();
			comunicacao.finalizaComunicacao();
			assertTrue(registros.isEmpty());
		}
	}

	@Test(timeout = 10000)
	public void relogioQueFechaAConexaoOuNaoAtendeLancaExcecao() throws Exception {
		// There is no try-with-resources because the simulator is closed in the middle of the
		// test.
		RelogioSimulado relogio = new RelogioSimulado(0, ENDERECO);
		int porta = relogio.getPorta();
		ComunicacaoRelogioSocket comunicacao = new ComunicacaoRelogioSocket("127.0.0.1", porta, ENDERECO);
		comunicacao.iniciaComunicacao();
		// After the handshake the peer goes away. Reading then fails with IllegalStateException,
		// and a new client fails in its constructor with SemConexaoException.
		relogio.close();
		assertThrows(IllegalStateException.class, () -> comunicacao.recolheRegistros());
		assertThrows(SemConexaoException.class, () -> new ComunicacaoRelogioSocket("127.0.0.1", porta, ENDERECO));
	}

	@Test(timeout = 10000)
	public void respostaQueChegaEmPartesELidaInteira() throws Exception {
		// A raw loopback server with backlog 1, so the test controls when each byte of the reply
		// is sent.
		try (ServerSocket servidor = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			Thread relogio = new Thread(() -> {
				try (Socket cliente = servidor.accept()) {
					// The client's request is read and discarded; its content is not checked.
					cliente.getInputStream().read(new byte[64]);
					OutputStream saida = cliente.getOutputStream();
					byte[] resposta = conexaoAceita();
					saida.write(resposta, 0, 1); // o primeiro byte chega sozinho
					saida.flush();
					// The pause makes the client's first read get a single byte, so
					// iniciaComunicacao must keep reading until the frame is complete.
					Thread.sleep(200);
					saida.write(resposta, 1, resposta.length - 1);
					saida.flush();
					// Waits for the client's next byte or its close before dropping the socket.
					cliente.getInputStream().read();
				} catch (Exception e) {
				}
			});
			relogio.start();
			ComunicacaoRelogioSocket comunicacao = new ComunicacaoRelogioSocket("127.0.0.1", servidor.getLocalPort(), ENDERECO);
			comunicacao.iniciaComunicacao();
			// The test passes if the handshake completes without an exception.
			comunicacao.finalizaComunicacao();
		}
	}

	/** A resposta do relógio que aceita a conexão, ^B, com o BCC certo. */
	private static byte[] conexaoAceita() {
		// The BCC XORs the address characters, the byte 2 and '^', 'B'. The leading bytes and the
		// 3 before the BCC are left out.
		byte bcc = (byte) ('0' ^ '0' ^ '1' ^ 2 ^ '^' ^ 'B');
		return new byte[] { 85, 85, 127, 127, 1, '0', '0', '1', 2, '^', 'B', 3, bcc };
	}

	@Test
	public void respostaComChecksumErradoLancaExcecao() throws Exception {
		byte[] resposta = conexaoAceita();
		ProtocoloRelogio protocolo = new ProtocoloRelogio(ENDERECO);
		assertTrue(protocolo.isConexaoOk(resposta)); // com o BCC certo o quadro é aceito
		// XOR with a nonzero mask always changes the byte, so the BCC can no longer match.
		resposta[resposta.length - 1] ^= 0x55; // corrompe o BCC
		assertThrows(ChecksumInvalidoException.class, () -> protocolo.isConexaoOk(resposta));
	}

	/** "crachá data h:m" de cada registro; o crachá vem com 15 caracteres, completado com espaços. */
	private static List<String> descreve(List<?> registros) {
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yy");
		List<String> descricoes = new ArrayList<>();
		for (Object item : registros) {
			// getHorario is printed unpadded, hence "7:0". The cast fails if an item is not a
			// Registro.
			Registro registro = (Registro) item;
			descricoes.add(registro.getNumeroCracha().trim() + " " + formato.format(registro.getDataEntrada())
					+ " " + registro.getHorario());
		}
		return descricoes;
	}
}
