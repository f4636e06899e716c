/*
 * Talks to a clock over a TCP socket, with ProtocoloRelogio building each request and judging each
 * reply. The constructor connects at once, and iniciaComunicacao accepts the session only on a
 * reply the protocol approves. Every exchange is one enviar followed by one receber, which keeps
 * requests and replies paired on the shared streams. Both recolheRegistros variants page through
 * replies and merge each page's crachas into one list.
 */
package cylaza.relogio.comunicacao;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import cylaza.relogio.excecao.ChecksumInvalidoException;
import cylaza.relogio.excecao.EnderecoRelogioInvalidoException;
import cylaza.relogio.excecao.SemConexaoException;
import cylaza.relogio.protocolo.ProtocoloRelogio;

public class ComunicacaoRelogioSocket extends ComunicacaoRelogioBase {

    private static final Log log = LogFactory.getLog(ComunicacaoRelogioSocket.class);

    private Socket socket;
    private BufferedInputStream in;
    private BufferedOutputStream out;
    /**
     * Built once from the constructor's enderecoRelogio, so a later setEnderecoRelogio on the base
     * class does not reach it.
     */
    private ProtocoloRelogio protocolo;

    /**
     * The connection opens here; a failure to open it is raised as SemConexaoException.
     */
    public ComunicacaoRelogioSocket(String host, int porta,
                                    String enderecoRelogio) throws SemConexaoException {
        super(enderecoRelogio);
        try {
            log.debug("Conectando ao relogio.");
            // The streams are buffered: a request reaches the clock only when flushed, and receber
            // relies on the input buffer to peek one byte.
            this.socket = new Socket(host, porta);
            this.in = new BufferedInputStream(this.socket.getInputStream());
            this.out = new BufferedOutputStream(this.socket.getOutputStream());
            this.protocolo = new ProtocoloRelogio(enderecoRelogio);
            log.debug("Conectado.");
        }
        catch (Exception ex) {
            // Any failure while connecting or building the protocol, such as an unknown host or a
            // refused port, surfaces only as this exception with the cause's message appended.
            throw new SemConexaoException("Nao foi possivel conectar: " + ex.getMessage());
        }
    }

    @Override
    public void iniciaComunicacao() throws EnderecoRelogioInvalidoException,
                                           ChecksumInvalidoException, SemConexaoException {
        byte[] msgIniciaComunicacao = this.protocolo.getIniciaComunicacao();
        this.enviar(msgIniciaComunicacao);
        // A send or receive failure comes out of enviar or receber as an unchecked
        // IllegalStateException, not as one of the declared exceptions.
        byte[] resposta = this.receber(new byte[0]);
        // A reply the protocol does not accept ends the attempt with SemConexaoException, and the
        // socket stays open until finalizaComunicacao.
        if (protocolo.isConexaoOk(resposta)) {
            log.debug("Conexao aceita.");
        }
        else {
            log.debug("Nao foi possivel conectar.");
            throw new SemConexaoException("Nao foi possivel conectar.");
        }
    }

    /**
     * Closes the socket; streams are dropped first, so send or receive after this fails.
     */
    @Override
    public void finalizaComunicacao() {
        try {
            this.in = null;
            this.out = null;
            this.socket.close();
            log.debug("Comunicacao finalizada.");
        }
        catch (Exception ex) {
            // Close failures are only printed, so callers never get an exception here.
            ex.printStackTrace();
        }
    }

    @Override
    public List recolheRegistros() throws ChecksumInvalidoException {
        List recolhido = new ArrayList();
        byte[] mensagem;
        byte[] resposta;
        // The reply to this opening request picks the path: no registers, registers, or anything
        // else.
        mensagem = this.protocolo.getRecolheRegistros();
        log.debug("Recolhendo registros..");
        this.enviar(mensagem);
        resposta = this.receber(new byte[0]);

        // With nothing to read, getSemRegistrosLidos is sent and its reply is read only to keep
        // the stream in step; the list stays empty.
        if (this.protocolo.isSemRegistros(resposta)) {
            log.debug("Sem registros lidos..");
            mensagem = this.protocolo.getSemRegistrosLidos();
            this.enviar(mensagem);
            resposta = this.receber(new byte[0]);
        }
        else {
            if (this.protocolo.isComRegistros(resposta)) {
                // The flag alternates the follow-up requests, so the sequence runs recolhe,
                // proximos, recolhe, proximos and so on.
                boolean jaSolicitado;
                jaSolicitado = false;
                do {
                    // The current page is stored before the next is asked for, so the fim or sem
                    // reply that ends the loop adds no crachas.
                    this.guardaRegistros(recolhido, this.protocolo.getCrachas(resposta));
                    if (!jaSolicitado) {
                        mensagem = this.protocolo.getRecolheProximosRegistros();
                        jaSolicitado = true;
                    }
                    else {
                        mensagem = this.protocolo.getRecolheRegistros();
                        jaSolicitado = false;
                    }
                    this.enviar(mensagem);
                    resposta = this.receber(new byte[0]);
                }
                while (!(this.protocolo.isFimRegistros(resposta) ||
                         this.protocolo.isSemRegistros(resposta)));

                if (this.protocolo.isFimRegistros(resposta) ||
                    this.protocolo.isSemRegistros(resposta)) {
                    // Reached whenever the loop ends normally. The reply to getFimRecolhimento is
                    // read so its bytes are not left for the next receber.
                    mensagem = this.protocolo.getFimRecolhimento();
                    this.enviar(mensagem);
                    resposta = this.receber(new byte[0]);
                }
            }
            else {
                return recolhido;
            }
        }
        return recolhido;
    }

    @Override
    public List recolheRegistros(String data) throws ChecksumInvalidoException {
        List recolhido = new ArrayList();
        byte[] mensagem;
        byte[] resposta;

        // The reply to the positioning request is read but not inspected, and collection goes on
        // whatever it says.
        mensagem = this.protocolo.getPosicionaPonteiro(data);
        this.enviar(mensagem);
        resposta = this.receber(new byte[0]);

        mensagem = this.protocolo.getRecolheProximosRegistros();
        this.enviar(mensagem);
        resposta = this.receber(new byte[0]);

        if (this.protocolo.isSemRegistros(resposta)) {
            log.debug("Sem registros lidos..");
            mensagem = this.protocolo.getSemRegistrosLidos();
            this.enviar(mensagem);
            resposta = this.receber(new byte[0]);
        }
        else {
            if (this.protocolo.isComRegistros(resposta)) {
                boolean jaSolicitado;
                // Starting true makes the first in-loop request getRecolheRegistros, so the
                // sequence runs posiciona, proximos, recolhe, proximos and so on.
                jaSolicitado = true;
                do {
                    this.guardaRegistros(recolhido, this.protocolo.getCrachas(resposta));
                    if (!jaSolicitado) {
                        mensagem = this.protocolo.getRecolheProximosRegistros();
                        jaSolicitado = true;
                    }
                    else {
                        mensagem = this.protocolo.getRecolheRegistros();
                        jaSolicitado = false;
                    }
                    this.enviar(mensagem);
                    resposta = this.receber(new byte[0]);
                }
                while (!(this.protocolo.isFimRegistros(resposta) ||
                         this.protocolo.isSemRegistros(resposta)));

                if (this.protocolo.isFimRegistros(resposta) ||
                    this.protocolo.isSemRegistros(resposta)) {
                    mensagem = this.protocolo.getFimRecolhimento();
                    this.enviar(mensagem);
                    resposta = this.receber(new byte[0]);
                }
            }
            else {
                // A reply that is neither sem nor com returns the empty list without sending the
                // close-out message.
                return recolhido;
            }
        }
        return recolhido;
    }

    /**
     * Keeps pages in arrival order, and each page in the protocol's order.
     */
    private void guardaRegistros(List todos, List parte) {
        Iterator itParte = parte.iterator();
        while (itParte.hasNext()) {
            todos.add(itParte.next());
        }
    }

    /**
     * Writes and flushes at once so the clock gets the whole message; a failure is raised, so no
     * reply is awaited for a message that was not sent.
     */
    private void enviar(byte[] msg) {
        try {
            out.write(msg);
            out.flush();
        }
        catch (Exception ex) {
            throw new IllegalStateException("Falha ao enviar mensagem ao relogio.", ex);
        }
    }

    /**
     * Waits for data, appends what arrived to buffer and recurses until the second-to-last byte is
     * 3. Raises any error, a connection closed by the clock among them.
     */
    private byte[] receber(byte[] buffer) {
        try {
            byte[] info;
            int disponivel;
            // Blocks until a byte arrives, so a connection closed by the clock ends the wait.
            in.mark(1);
            if (in.read() < 0) {
                throw new EOFException("Conexao encerrada pelo relogio.");
            }
            // reset puts the peeked byte back, so available counts it and it is copied with the
            // rest.
            in.reset();
            do {
                disponivel = this.in.available();
            }
            while (disponivel == 0);

            // Takes only the bytes readable without blocking, so one reply may need several calls
            // to gather.
            info = new byte[disponivel];
            in.read(info);
            // Appends by copying the old bytes, then the new ones. Example: a 3-byte buffer plus 4
            // new bytes gives 7 bytes, with the new ones at indices 3 to 6.
            byte[] copia = new byte[buffer.length];
            System.arraycopy(buffer, 0, copia, 0, buffer.length);
            buffer = new byte[buffer.length + info.length];
            System.arraycopy(copia, 0, buffer, 0, copia.length);
            System.arraycopy(info, 0, buffer, copia.length, info.length);
            // A reply shorter than two bytes is not complete yet.
            if (buffer.length >= 2 && buffer[buffer.length - 2] == 3) {
                return buffer;
            }
            else {
                return receber(buffer);
            }
        }
        catch (Exception ex) {
            // An IllegalStateException from a deeper recursive call is caught here too, so the
            // cause chain gains one wrapper per level.
            throw new IllegalStateException("Falha ao receber resposta do relogio.", ex);
        }
    }
}
