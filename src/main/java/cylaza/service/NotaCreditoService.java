package cylaza.service;

import base.exception.DataNotFoundException;
import base.exception.DuplicatedKeyException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import cylaza.model.bean.NotaCredito;
import cylaza.model.bean.TipoCredito;
import cylaza.model.manager.NotaCreditoManager;
import cylaza.model.manager.factory.NotaCreditoManagerFactory;

import cylaza_base.model.bean.FechamentoUnidadeMilitar;

public class NotaCreditoService {

    // our logger
    final private static Log log = LogFactory.getLog( NotaCreditoService.class);
    
    private static NotaCreditoManagerFactory notaCreditoManagerFactory = new NotaCreditoManagerFactory();
	
	/**
	 * Consulta todas as notas de crédito de acordo com o período especificado.
	 * 
	 * @param numeroNota número da nota
	 * @param dataInicial data inicial
	 * @param dataFinal data final
	 * @param mesFechamento mês do fechamento
	 * @return as notas de crédito encontradas
	 */
	public static Collection<NotaCredito> consultarCredito(String numeroNota, Date dataInicial, Date dataFinal, Integer mesFechamento){
		List<NotaCredito> notas = notaCreditoManagerFactory.createManager().findByCredito(numeroNota, dataInicial, dataFinal, mesFechamento);
		return notas;
	}  
	
	/**
	 * Consulta uma nota de crédito de acordo com o número da nota.
	 * 
	 * @param numeroNota o número da nota de credito
	 * @return a nota de crédito encontrada
	 */
	public static NotaCredito consultarCreditoUnico(String numeroNota) {
        // The Unicode escapes keep the accented log text independent of the source file encoding.
        log.debug( "Consultando cr\u00e9dito pelo n\u00famero da nota: " + numeroNota);
		List<NotaCredito> notas = notaCreditoManagerFactory.createManager().findByNumeroNota(numeroNota);
		// Takes the first match, so an empty result throws IndexOutOfBoundsException instead of
		// returning null.
		NotaCredito notaCredito = notas.get(0);
		return notaCredito;
	}
	
	/**
	 * Inclui uma nota de crédito.
	 * 
	 * @param nc a nota de credito a ser incluida
	 * @throws DuplicatedKeyException a nota de crédito já existe
	 */
	public static void incluirCredito(NotaCredito nc) throws DuplicatedKeyException{
		NotaCreditoManager notaCreditoManager = notaCreditoManagerFactory.createManager();
		
		// The note number is the identity; inclusion is refused when a note with the same number
		// already exists.
		if(notaCreditoManager.findById(nc.getNumeroNota()) != null){
			throw new DuplicatedKeyException("Nota de cr\u00e9dito j\u00e1 existente.");
		}
		notaCreditoManager.saveOrUpdate(nc);
	}
	
	/**
	 * Estorna uma nota de credito empenhado incorretamente.
	 * 
	 * @param vo nota credito.
	 * @throws DuplicatedKeyException Nota credito já existe, usar a opção editar para alterar os dados.
	 */
	public static void estornarCredito(NotaCredito vo) throws DuplicatedKeyException{
		// A reversal is stored as the same note with its value negated, e.g. 150.00 becomes
		// -150.00. It then goes through incluirCredito, so the duplicate-number check applies to
		// it too.
		vo.setValorCredito(vo.getValorCredito().multiply(new BigDecimal(-1)));
		incluirCredito(vo);
	}
	
	/**
	 * Atualiza o crédito encontrado aplicando nas notas de crédito emitidas no mês seguinte ao último fechamento.
	 * 
	 * @param idTipoCredito tipo do crédito para consulta
	 * @return o crédito disponível do respectivo tipo de crédito especificado
	 * @throws DataNotFoundException o fechamento não existe
	 */
	public static BigDecimal consultarSaldoCredito(Integer idTipoCredito) throws DataNotFoundException
    {
		// The starting balance is the last closing's available credit; null closing values count
		// as zero.
		BigDecimal creditoDisponivel = new BigDecimal(0);
		
        FechamentoUnidadeMilitar vo = FechamentoService.consultarUltimoFechamento();
        
        BigDecimal creditoRanchoDisponivel = new BigDecimal(0);
		BigDecimal creditoExtraDisponivel = new BigDecimal(0);
		
		if(vo.getValorCreditoDisponivel() != null){
			creditoRanchoDisponivel = vo.getValorCreditoDisponivel();			
		}
		if(vo.getValorCreditoExtraDisponivel() != null){
			creditoExtraDisponivel = vo.getValorCreditoExtraDisponivel();
		}
		
        // A null type adds the ration and extra balances. A type matching neither constant leaves
        // the starting balance at zero, though the notes query below still runs.
        if(idTipoCredito == null){
        	creditoDisponivel = creditoRanchoDisponivel.add(creditoExtraDisponivel);		    
		}else if(idTipoCredito.equals(TipoCredito.TIPO_CREDITO_RANCHO)){ 
			creditoDisponivel = creditoRanchoDisponivel;
		}else if(idTipoCredito.equals(TipoCredito.TIPO_CREDITO_EXTRA)){ 
			creditoDisponivel = creditoExtraDisponivel;	
		}

	    // Only notes from the month right after the last closing are added, e.g. a closing of
	    // 12/2023 looks at 1/2024.
	    int mesSeguinte = NotaCreditoService.getMesSeguinte(vo.getMesFechamento());
	    int anoSeguinte = NotaCreditoService.getAnoSeguinte(vo.getMesFechamento(), mesSeguinte, vo.getAnoFechamento());
	  
        //consultar todas as notas de credito emitidas no mes seguinte 
        Collection<NotaCredito> colecao = notaCreditoManagerFactory.createManager().findByTipoCredito(idTipoCredito, mesSeguinte, anoSeguinte);
        
		for (Iterator<NotaCredito> itColecao = colecao.iterator(); itColecao.hasNext(); ) {
		    NotaCredito notaCredito = itColecao.next();
		    //VERIFICAR o sinal do valor
		    creditoDisponivel = creditoDisponivel.add(notaCredito.getValorCredito());
		}
		
        log.debug( "Credito: " + creditoDisponivel);

        return creditoDisponivel;
    }
	
	/**
	 * Obtém o mês seguinte da data de fechamento
	 * 
	 * @param mesAtual o mês da data de fechamento
	 * @return o mês seguinte
	 */
	private static int getMesSeguinte(int mesAtual) {
		int mesSeguinte;
		// Wraps December to January; any other value is simply incremented, with no range check.
		if(mesAtual == 12){
			mesSeguinte = 1;			
		}else{
			mesSeguinte = ++mesAtual;
		}
		return mesSeguinte;
	}
	
	/**
	 * Obtém o ano seguinte 
	 * 
	 * @param mesAtual mes atual
	 * @param mesSeguinte mes seguinte
	 * @param anoAtual ano atual
	 * @return ano seguinte
	 */
	private static int getAnoSeguinte(int mesAtual, int mesSeguinte, int anoAtual) {
		
		// The year moves forward only when the month wrapped, which is when the next month is
		// lower than the current one.
		if(mesAtual > mesSeguinte){
			anoAtual++;			
		}
		
		return anoAtual;
	}
	
	/**
	 * Cria uma nova nota de crédito.
	 * 
	 * @return a nova nota de crédito criada
	 */
	public static NotaCredito createNotaCredito(){
		
		NotaCreditoManager notaCreditoManager = notaCreditoManagerFactory.createManager();
		
		return notaCreditoManager.createNotaCredito();
	}
}
