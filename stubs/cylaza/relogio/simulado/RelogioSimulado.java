/*
 * STAND-IN, NOT THE REAL DEVICE.
 * RelogioSimulado is a stand-in for the badge time clock device that
 * cylaza.relogio.comunicacao.ComunicacaoRelogioSocket talks to. It is not the real clock and does
 * not reproduce it beyond the frames ProtocoloRelogio sends and checks. It is used by the tests
 * and the example, because the real device is not available.
 *
 * It is a small TCP server on 127.0.0.1 that keeps badge records in memory (in date/time order)
 * and builds every reply from those records and the request:
 *   ^0                -> ^B
 *   n0I5 / o0I5       -> (n|o) B i 0 0 ddMMyy + up to 3 records of one date (19 bytes each),
 *                        or (n|o) B c 3 0 when no record remains after the read pointer
 *   n0I2 ddMMyy       -> moves the read pointer to the first record on or after that date; nB
 *   n0I3 / o0I3       -> (n|o) B
 * The read pointer belongs to the clock, not to the connection: it stays where the last
 * collection left it until the next n0I2 moves it.
 */
package cylaza.relogio.simulado;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class RelogioSimulado implements AutoCloseable {

	private static final byte SOH = 1, STX = 2, ETX = 3;

	/** Máximo de registros por resposta, pequeno para que um recolhimento use vários lotes. */
	private static final int MAXIMO_POR_LOTE = 3;

	private static final DateTimeFormatter FORMATO_DATA = DateTimeFormatter.ofPattern("dd/MM/uu")
			.withResolverStyle(ResolverStyle.STRICT);
	private static final DateTimeFormatter FORMATO_QUADRO = DateTimeFormatter.ofPattern("ddMMuu")
			.withResolverStyle(ResolverStyle.STRICT);

	private record RegistroGuardado(String cracha, LocalDate data, int hora, int minuto) {}

	private static final Comparator<RegistroGuardado> ORDEM = Comparator.comparing(RegistroGuardado::data)
			.thenComparingInt(RegistroGuardado::hora).thenComparingInt(RegistroGuardado::minuto);

	private final byte[] endereco;
	private final byte[] cabecalho; // preâmbulo, SOH, endereço e STX
	private final List<RegistroGuardado> registros = new ArrayList<>();
	private int ponteiro; // índice do próximo registro a enviar
	private final ServerSocket servidor;
	private volatile Socket cliente;

	/**
	 * @param porta porta em 127.0.0.1 (0 = qualquer porta livre, ver getPorta())
	 * @param enderecoRelogio endereço do relógio, 3 dígitos ASCII (ex.: "001")
	 */
	public RelogioSimulado(int porta, String enderecoRelogio) throws IOException {
		if (enderecoRelogio == null || !enderecoRelogio.matches("[0-9]{3}"))
			throw new IllegalArgumentException("O endereco do relogio deve ter 3 digitos, ex.: 001.");
		this.endereco = enderecoRelogio.getBytes(StandardCharsets.US_ASCII);
		this.cabecalho = new byte[] { 85, 85, 127, 127, SOH, endereco[0], endereco[1], endereco[2], STX };
		this.servidor = new ServerSocket(porta, 50, InetAddress.getByName("127.0.0.1"));
		Thread atendente = new Thread(this::aceitaConexoes, "relogio-simulado");
		atendente.setDaemon(true);
		atendente.start();
	}

	public int getPorta() {
		return servidor.getLocalPort();
	}

	/**
	 * Guarda um registro de crachá, mantendo a ordem de data e horário.
	 *
	 * @param cracha número do crachá, de 1 a 15 caracteres ASCII visíveis
	 * @param data data no formato "dd/MM/yy"
	 */
	public synchronized void adicionarRegistro(String cracha, String data, int hora, int minuto) {
		if (cracha == null || !cracha.matches("[\\x20-\\x7E]{1,15}"))
			throw new IllegalArgumentException("O cracha deve ter de 1 a 15 caracteres ASCII visiveis.");
		if (hora < 0 || hora > 23 || minuto < 0 || minuto > 59)
			throw new IllegalArgumentException("Horario invalido: " + hora + ":" + minuto);
		RegistroGuardado novo = new RegistroGuardado(cracha, LocalDate.parse(data, FORMATO_DATA), hora, minuto);
		int i = registros.size();
		while (i > 0 && ORDEM.compare(registros.get(i - 1), novo) > 0)
			i--;
		registros.add(i, novo);
		if (i < ponteiro)
			ponteiro++; // entrou antes do ponteiro: conta como já lido
	}

	@Override
	public void close() throws IOException {
		servidor.close();
		Socket atual = cliente;
		if (atual != null)
			atual.close();
	}

	/** Atende um cliente por vez; cada sessão dura até o cliente fechar a conexão. */
	private void aceitaConexoes() {
		while (!servidor.isClosed()) {
			try (Socket s = servidor.accept()) {
				cliente = s;
				InputStream in = s.getInputStream();
				OutputStream out = s.getOutputStream();
				byte[] pedido;
				while ((pedido = leQuadro(in)) != null) {
					byte[] resposta = responde(pedido);
					if (resposta != null) {
						out.write(geraQuadro(resposta)); // um quadro inteiro de uma vez
						out.flush();
					}
				}
			} catch (IOException ex) {
				// conexão caiu ou servidor fechado: volta a aceitar, ou sai se fechado
			}
		}
	}

	/** Lê um quadro: bytes até o ETX e mais o BCC. Devolve null no fim da conexão. */
	private static byte[] leQuadro(InputStream in) throws IOException {
		ByteArrayOutputStream quadro = new ByteArrayOutputStream();
		int b;
		do {
			b = in.read();
			if (b < 0)
				return null;
			quadro.write(b);
		} while (b != ETX || quadro.size() <= 9);
		b = in.read();
		if (b < 0)
			return null;
		quadro.write(b);
		return quadro.toByteArray();
	}

	/** Monta os dados da resposta; null quando o pedido não é reconhecido (sem resposta). */
	private synchronized byte[] responde(byte[] quadro) {
		if (quadro.length < 11 || !Arrays.equals(Arrays.copyOf(quadro, 9), cabecalho))
			return null; // outro endereço ou quadro mal formado
		byte[] dados = Arrays.copyOfRange(quadro, 9, quadro.length - 2);
		if (quadro[quadro.length - 1] != bcc(dados))
			return null; // BCC errado
		String pedido = new String(dados, StandardCharsets.US_ASCII);
		if (pedido.equals("^0"))
			return ascii("^B");
		if (pedido.length() < 4 || (pedido.charAt(0) != 'n' && pedido.charAt(0) != 'o'))
			return null;
		char tipo = pedido.charAt(0);
		String comando = pedido.substring(1);
		if (comando.equals("0I5"))
			return lote(tipo);
		if (comando.equals("0I3"))
			return ascii(tipo + "B");
		if (tipo == 'n' && comando.length() == 9 && comando.startsWith("0I2")) {
			try {
				posiciona(LocalDate.parse(comando.substring(3), FORMATO_QUADRO));
			} catch (DateTimeParseException ex) {
				return null;
			}
			return ascii("nB");
		}
		return null;
	}

	private void posiciona(LocalDate data) {
		ponteiro = 0;
		while (ponteiro < registros.size() && registros.get(ponteiro).data().isBefore(data))
			ponteiro++;
	}

	/** Próximo lote a partir do ponteiro: registros de uma só data, no máximo MAXIMO_POR_LOTE. */
	private byte[] lote(char tipo) {
		if (ponteiro >= registros.size())
			return ascii(tipo + "Bc30");
		LocalDate data = registros.get(ponteiro).data();
		ByteArrayOutputStream dados = new ByteArrayOutputStream();
		dados.writeBytes(ascii(tipo + "Bi00" + FORMATO_QUADRO.format(data)));
		for (int n = 0; n < MAXIMO_POR_LOTE && ponteiro < registros.size()
				&& registros.get(ponteiro).data().equals(data); n++) {
			RegistroGuardado r = registros.get(ponteiro++);
			dados.writeBytes(ascii(String.format("%-15s", r.cracha())));
			dados.write(r.hora() + 33);
			dados.write(r.minuto() + 33);
			dados.writeBytes(ascii("00")); // enchimento, nunca 3 (ETX)
		}
		return dados.toByteArray();
	}

	private byte[] geraQuadro(byte[] dados) {
		ByteArrayOutputStream quadro = new ByteArrayOutputStream();
		quadro.writeBytes(cabecalho);
		quadro.writeBytes(dados);
		quadro.write(ETX);
		quadro.write(bcc(dados));
		return quadro.toByteArray();
	}

	/** Como ProtocoloRelogioBase.calculoBcc: XOR do endereço, do STX e dos dados. */
	private byte bcc(byte[] dados) {
		byte bcc = 0;
		for (byte b : endereco)
			bcc ^= b;
		bcc ^= STX;
		for (byte b : dados)
			bcc ^= b;
		return bcc;
	}

	private static byte[] ascii(String texto) {
		return texto.getBytes(StandardCharsets.US_ASCII);
	}
}
