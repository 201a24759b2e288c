/*
 * Reads application parameters through the container-injected JPA entity manager. Both methods run
 * JPQL with named parameters on the entity's application code, and then filter by either the
 * parameter code or the parameter type.
 */
package mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dao.parametro;

import java.util.List;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dto.parametro.ParametroAplicacionDTO;

import org.springframework.stereotype.Repository;

@Repository
public class ParametroAplicacionDAOImpl implements ParametroAplicacionDAO {

	@PersistenceContext
	private EntityManager entityManager;

	@Override
	public ParametroAplicacionDTO getParameterByAplicationAndCod(String cdApp, String cdParametro) {
		// Reads the whole result list instead of a single result. No match gives null instead of
		// an exception, and several matches give the first row of an unordered list.
		List<ParametroAplicacionDTO> lista = entityManager.createQuery(
				"select p from ParametroAplicacionDTO p where p.cdAplicacion = :cdApp and p.cdParametro = :cdParametro",
				ParametroAplicacionDTO.class)
				.setParameter("cdApp", cdApp).setParameter("cdParametro", cdParametro).getResultList();
		return lista.isEmpty() ? null : lista.get(0);
	}

	@Override
	public List<ParametroAplicacionDTO> getParamsInterByAplication(String cdApp, Integer tipo) {
		// Ordering by parameter id gives callers a repeatable order. No match gives an empty list.
		return entityManager.createQuery(
				"select p from ParametroAplicacionDTO p where p.cdAplicacion = :cdApp and p.tpParametro = :tipo order by p.idParametro",
				ParametroAplicacionDTO.class)
				.setParameter("cdApp", cdApp).setParameter("tipo", tipo).getResultList();
	}
}
