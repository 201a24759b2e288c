package mx.com.cyberio.arquitectura.ortogonales.seguridad.service.parametro;

import java.util.List;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.vo.parametro.ParametroAplicacionVO;

public interface ParametroAplicacionService {
	// regresa los parametros de la aplicacion del tipo dado
	List<ParametroAplicacionVO> getParamsInterByAplication(String cdApp, Integer tipo);
}
