package mx.com.cyberio.arquitectura.ortogonales.service.parametro;

import java.util.List;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.configuracion.vo.ParametroVO;

public interface ParametroService {

	List<ParametroVO> getRestriccions(); 
	
}
