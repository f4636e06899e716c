/*
 * Contract for talking to a clock. A session opens with iniciaComunicacao, registers are collected
 * either all pending or from a given date, and finalizaComunicacao ends the session.
 */
package cylaza.relogio.comunicacao;

import java.util.List;

import cylaza.relogio.excecao.ChecksumInvalidoException;
import cylaza.relogio.excecao.EnderecoRelogioInvalidoException;
import cylaza.relogio.excecao.SemConexaoException;

public interface ComunicacaoRelogio{
	public void iniciaComunicacao() throws EnderecoRelogioInvalidoException, ChecksumInvalidoException, SemConexaoException;
	public void finalizaComunicacao();
	public List recolheRegistros() throws ChecksumInvalidoException;
	public List recolheRegistros(String data) throws ChecksumInvalidoException;
}
