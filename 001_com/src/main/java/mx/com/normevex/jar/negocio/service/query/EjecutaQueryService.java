package mx.com.normevex.jar.negocio.service.query;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.naming.NamingException;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dto.parametro.ParametroDTO;
import mx.com.normevex.jar.persitencia.vo.reporte.ObjectGenericVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ReportesTaqVO;

public interface EjecutaQueryService {

	ObjectGenericVO executeQuery(HashMap<Object, Object> obj, ReportesTaqVO reporte) 
			throws SQLException, NamingException;

	String makeQuery(ReportesTaqVO reporte, HashMap<Object, Object> obj);

	String getFormatMultiplesValores(String values);

	List<LinkedHashMap<Object, Object>> resultSetToArrayMap(ResultSet resultSet) 
			throws SQLException;

	ParametroDTO getParameter(String cdParametro);

}
