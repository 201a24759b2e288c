/*
 * Runs a stored report query as a derived table, adding an equality or IN condition for each
 * non-blank filter. Filter values are bound as JDBC parameters, and each row becomes a map ordered
 * by column label. executeQuery builds the SQL with makeQuery and the values with valoresFiltro;
 * both walk the same HashMap in its iteration order, which keeps placeholders and values aligned.
 * resultSetToArrayMap is also used by executeSubQuery and by ConsultaServiceImpl. getParameter
 * reads this application's parameters using the code from property app.config.codigo.
 */
package mx.com.normevex.jar.negocio.service.query;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dao.parametro.ParametroAplicacionDAO;
import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dto.parametro.ParametroAplicacionDTO;
import mx.com.normevex.jar.persitencia.vo.reporte.ObjectGenericVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ReportesTaqVO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EjecutaQueryServiceImpl implements EjecutaQueryService {

	/**
	 * Without this property and with no default given, Spring cannot resolve the placeholder and
	 * the bean is not created.
	 */
	@Value("${app.config.codigo}")
	private String cdApp;

	@Autowired
	private ParametroAplicacionDAO parametroAplicacionDAO;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Override
	@Transactional(readOnly = true)
	public ObjectGenericVO executeQuery(HashMap<Object, Object> filtros, ReportesTaqVO reportesVO) {
		String query = makeQuery(reportesVO, filtros);
		// los valores se ligan en el mismo orden en que makeQuery escribe las condiciones
		List<Object> valores = new ArrayList<Object>();
		// Blank filter values add nothing here, just as makeQuery writes no condition for them.
		if (filtros != null) {
			for (Object valor : filtros.values()) {
				valores.addAll(valoresFiltro(valor));
			}
		}
		List<LinkedHashMap<Object, Object>> registros = jdbcTemplate.query(con -> {
			PreparedStatement ps = con.prepareStatement(query);
			// parametroBase sets how many rows the driver fetches per round trip.
			if (reportesVO.getParametroBase() != null) {
				ps.setFetchSize(Integer.parseInt(reportesVO.getParametroBase().trim()));
			}
			for (int i = 0; i < valores.size(); i++) {
				ps.setObject(i + 1, valores.get(i));
			}
			return ps;
		}, (ResultSetExtractor<List<LinkedHashMap<Object, Object>>>) this::resultSetToArrayMap);
		ObjectGenericVO objectGenericVO = new ObjectGenericVO();
		// The filters are passed through unchanged so that the workbook's Filtros sheet can list
		// them.
		objectGenericVO.setParametros(filtros);
		if (!registros.isEmpty()) {
			// Headers are the first row's labels in select order. With no rows, cabeceras and
			// values stay null.
			objectGenericVO.setCabeceras(new ArrayList<Object>(registros.get(0).keySet()));
			objectGenericVO.setValues(registros);
		}
		return objectGenericVO;
	}

	@Override
	public String makeQuery(ReportesTaqVO objTable, HashMap<Object, Object> filtros) {
		// Wraps the report SQL as a derived table aliased consulta, and "1 = 1" lets every filter
		// be appended with " and ". For example, {zona="N", id="1, 2"} with query T gives "select
		// * from (T) consulta where 1 = 1 and zona = ? and id in (?,?)", in the HashMap's key
		// order.
		StringBuilder query = new StringBuilder("select * from (").append(objTable.getTxQuery()).append(") consulta where 1 = 1");
		if (filtros != null) {
			// Filter keys are written into the SQL as column names, so they must name columns of
			// the report query.
			for (Map.Entry<Object, Object> filtro : filtros.entrySet()) {
				int numeroValores = valoresFiltro(filtro.getValue()).size();
				if (numeroValores == 1) {
					query.append(" and ").append(filtro.getKey()).append(" = ?");
				} else if (numeroValores > 1) {
					query.append(" and ").append(filtro.getKey()).append(" in (")
							.append(getFormatMultiplesValores(separarValores(filtro.getValue().toString(), ","))).append(")");
				}
			}
		}
		return query.toString();
	}

	// valores de un filtro: ninguno si no tiene valor, varios si vienen separados por comas
	private List<Object> valoresFiltro(Object valor) {
		// A single value is bound as is, untrimmed and with its original type. Values containing
		// commas become trimmed strings, so " 4 , 5" gives ["4", "5"].
		if (valor == null || valor.toString().trim().isEmpty()) {
			return Collections.emptyList();
		}
		if (!valor.toString().contains(",")) {
			return Collections.singletonList(valor);
		}
		return Arrays.asList((Object[]) separarValores(valor.toString(), ",").split(","));
	}

	@Override
	public String getFormatMultiplesValores(String strIdAny) {
		// One ? per comma-separated element, so "4,5,6" gives "?,?,?".
		return String.join(",", Collections.nCopies(strIdAny.split(",").length, "?"));
	}

	@Override
	public List<LinkedHashMap<Object, Object>> resultSetToArrayMap(ResultSet rs) throws SQLException {
		// Puts every row into a map keyed by column label in select order; when two columns share
		// a label, the later column's value wins. The result set is read but not closed here.
		List<LinkedHashMap<Object, Object>> registros = new ArrayList<LinkedHashMap<Object, Object>>();
		ResultSetMetaData metaData = rs.getMetaData();
		while (rs.next()) {
			LinkedHashMap<Object, Object> registro = new LinkedHashMap<Object, Object>();
			for (int i = 1; i <= metaData.getColumnCount(); i++) {
				registro.put(metaData.getColumnLabel(i), rs.getObject(i));
			}
			registros.add(registro);
		}
		return registros;
	}

	@Override
	@Transactional(readOnly = true)
	public ParametroAplicacionDTO getParameter(String cdParametro) {
		// Looks up the parameter under this application's code and returns null if it is not
		// found.
		return parametroAplicacionDAO.getParameterByAplicationAndCod(cdApp, cdParametro);
	}

	@Override
	@Transactional(readOnly = true)
	public List<LinkedHashMap<Object, Object>> executeSubQuery(long cdIdentificador, String query) {
		// cdIdentificador is bound as the only JDBC parameter, so the query must contain exactly
		// one ?.
		return jdbcTemplate.query(query, (ResultSetExtractor<List<LinkedHashMap<Object, Object>>>) this::resultSetToArrayMap, cdIdentificador);
	}

	@Override
	public String makeSubQuery(String cdIdentificador, String query, Long tpTabla, String valorIdentificador) {
		// tpTabla 1: query es el nombre de la tabla del catalogo
		String origen = Long.valueOf(1L).equals(tpTabla) ? query : "(" + query + ") catalogo";
		// Column and value are concatenated as text, and a null tpTabla counts as a query.
		// ConsultaServiceImpl passes "?" as the value, so ("ID", "ZONAS", 1L, "?") gives "select *
		// from ZONAS where ID = ?", and type 2 with query Q gives "select * from (Q) catalogo
		// where ID = ?".
		return "select * from " + origen + " where " + cdIdentificador + " = " + valorIdentificador;
	}

	@Override
	public String separarValores(String cadena, String caracterSeparador) {
		// Splits on the separator taken literally (quoted, so "|" also works), trims each part and
		// rejoins with commas, so "a | b" gives "a,b". String.split drops trailing empty parts.
		return Arrays.stream(cadena.split(Pattern.quote(caracterSeparador))).map(String::trim).collect(Collectors.joining(","));
	}
}
