/*
 * Manages sectors (Setor): it lists, looks up, creates, deletes and saves them, and checks that
 * name and acronym are unique before each save. An insert rejects any existing match on a filled
 * name or acronym. An edit rejects only matches whose id differs from the sector being edited, so
 * a sector can keep its own name and acronym. Each method takes a new manager from the shared
 * static factory.
 */
package cylaza.service;

import base.exception.DuplicatedKeyException;
import base.exception.EntidadeEmUsoException;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import cylaza.model.bean.Setor;
import cylaza.model.manager.SetorManager;
import cylaza.model.manager.factory.SetorManagerFactory;

public class SetorService {

	private static SetorManagerFactory setorManagerFactory = new SetorManagerFactory();
	
	public static List<Setor> consultarTodos() {
		SetorManager setorManager = setorManagerFactory.createManager();		
		List<Setor> setores = setorManager.findAll();
		return setores;
	}
	
	/**
	 * Takes the first match; an empty result makes get(0) throw IndexOutOfBoundsException.
	 */
	public static Integer consultaIdSetor(String strSetor){
		SetorManager setorManager = setorManagerFactory.createManager();		
		Setor setor = setorManager.findId(strSetor).get(0);
		return setor.getIdSetor();
	}
	
	public static Setor createSetor()
	{
		SetorManager setorManager = setorManagerFactory.createManager();
		return setorManager.createSetor();
	}
	
	/**
	 * A null argument is passed to findSetor unchanged. The insert and edit checks below use this
	 * to search by one field at a time.
	 */
	public static Collection<Setor> consultarSetor (String setor, String sigla, String responsavel)
	{
		return  setorManagerFactory.createManager().findSetor(setor, sigla, responsavel);
	}

	/**
	 * The sector is loaded by id and then handed to delete. EntidadeEmUsoException is declared and
	 * left to the caller.
	 */
	public static void excluirSetor (Integer idSetor) 
	throws EntidadeEmUsoException
	{
		SetorManager setorManager = setorManagerFactory.createManager();
		Setor setor = setorManager.findById(idSetor);
		setorManager.delete(setor);
	}

	public static void incluirSetor (Setor setor)
	throws DuplicatedKeyException
	{
		SetorManager setorManager = setorManagerFactory.createManager();
		
		// A null or blank name skips the name check. For example, "  " trims to "" and is never
		// searched.
		if( setor.getSetor() != null && !setor.getSetor().trim().equals("") )
		{
			List<Setor> listaEncontradas = setorManager.findSetor(setor.getSetor(), null, null);
			// Any match is a duplicate here, because a new sector has no row of its own to
			// exclude.
			if( listaEncontradas != null && ! listaEncontradas.isEmpty() )
				throw new DuplicatedKeyException("Setor com nome "+setor.getSetor()+" ja existe.");
		}
	
		if( setor.getSigla() != null && !setor.getSigla().trim().equals("") )
		{
			List<Setor> listaEncontradas = setorManager.findSetor(null, setor.getSigla(), null);
			if( listaEncontradas != null && ! listaEncontradas.isEmpty() )
				throw new DuplicatedKeyException("Setor com sigla "+setor.getSigla()+" ja existe.");
		}
		
		setorManager.saveOrUpdate(setor);
	}

	public static Setor consultarSetorUnico (String idStr)
	{
		// idStr must be a decimal integer. Integer.valueOf throws NumberFormatException otherwise,
		// null included.
		Setor setor = setorManagerFactory.createManager().findById(Integer.valueOf(idStr) );
		return setor;
	}
	
	public static void editarSetor (Setor setor)
	throws DuplicatedKeyException
	{
		SetorManager setorManager = setorManagerFactory.createManager();
		
		// The name is checked whether or not the acronym is filled, as on insert; the acronym check
		// below runs on its own.
		if(setor.getSetor() != null && !setor.getSetor().trim().equals("") )
		{
			List<Setor> listaEncontradas = setorManager.findSetor(setor.getSetor(), null );
			if(listaEncontradas != null )
			{
				Iterator<Setor> itSetores = listaEncontradas.iterator();
				while(itSetores.hasNext() )
				{
					Setor bean	= itSetores.next();
					// A match with the same id is the sector itself and is allowed. Editing id 5
					// with its own name passes, while a match on id 7 throws.
					if(!bean.getIdSetor().equals(setor.getIdSetor()))
						throw new DuplicatedKeyException("Setor com nome "+setor.getSetor()+"ou com sigla "+setor.getSigla()+" ja existe.");
				}
			}
		}
	
		if(setor.getSigla() != null && !setor.getSigla().trim().equals("") )
		{
			List<Setor> listaEncontradas = setorManager.findSetor(null, setor.getSigla(), null);
			if( listaEncontradas != null )
			{
				Iterator<Setor> itSetores = listaEncontradas.iterator();
				while(itSetores.hasNext() )
				{
					Setor bean	= itSetores.next();
					// The acronym gets the same own-id exemption as the name check above.
					if(!bean.getIdSetor().equals(setor.getIdSetor()))
						throw new DuplicatedKeyException("Setor com sigla "+setor.getSigla()+" ja existe.");
				}
			}
		}
		
		// Reached only when neither check threw, so nothing is written on a duplicate.
		setorManager.saveOrUpdate(setor);
	}
}
