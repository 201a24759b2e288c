/*
 * Runs SQL given at run time to test report and catalogue queries, and checks that catalogue
 * parameter values exist. executeQueryCat and testUserQuery both go through ejecutaConsulta, which
 * records column labels and rows and turns a database rejection into a failed result carrying its
 * message instead of an exception. testUserQuery first reads the named values from JSON.
 * comprobarValoreTipoCatalogo builds a lookup with one placeholder through EjecutaQueryService and
 * marks a parameter valid only when each of its values finds a row.
 */
package mx.com.normevex.jar.negocio.service.validacion;

import java.io.IOException;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.naming.NamingException;

import mx.com.normevex.jar.negocio.service.query.EjecutaQueryService;
import mx.com.normevex.jar.persitencia.vo.reporte.ObjectCollectionVO;
import mx.com.normevex.jar.persitencia.vo.reporte.SqlTestResultaVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ValidacionParametroTipoCatalogoVO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

@Service
public class ConsultaServiceImpl implements ConsultaService {

	@Autowired
	private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

	@Autowired
	private EjecutaQueryService ejecutaQueryService;

	@Autowired
	private ObjectMapper objectMapper;

	/**
	 * Runs through the plain JdbcTemplate, so a ":" in the text is not read as a named parameter.
	 */
	@Override
	public SqlTestResultaVO executeQueryCat(String query) {
		return ejecutaConsulta(query, null);
	}

	@Override
	public SqlTestResultaVO testUserQuery(String arrayParamValue, String cadena) throws IOException {
		// arrayParamValue is a JSON array such as [{"cdParametro":"zona","valor":"N"}], whose
		// codes match :zona in the SQL. Null or empty input binds nothing, and malformed JSON
		// throws an IOException from Jackson.
		MapSqlParameterSource valores = new MapSqlParameterSource();
		if (arrayParamValue != null && !arrayParamValue.isEmpty()) {
			for (ObjectCollectionVO parametro : objectMapper.readValue(arrayParamValue, new TypeReference<List<ObjectCollectionVO>>() {})) {
				valores.addValue(parametro.getCdParametro(), parametro.getValor());
			}
		}
		return ejecutaConsulta(cadena, valores);
	}

	// ejecuta la consulta; si la base de datos la rechaza regresa su mensaje sin registros
	private SqlTestResultaVO ejecutaConsulta(String query, MapSqlParameterSource valores) {
		// Headers are taken from metadata before rows are read, so an empty result still lists its
		// columns.
		SqlTestResultaVO resultado = new SqlTestResultaVO();
		ResultSetExtractor<List<LinkedHashMap<Object, Object>>> extractor = rs -> {
			ResultSetMetaData metaData = rs.getMetaData();
			List<String> cabeceras = new ArrayList<String>();
			for (int i = 1; i <= metaData.getColumnCount(); i++) {
				cabeceras.add(metaData.getColumnLabel(i));
			}
			resultado.setCabeceras(cabeceras);
			return ejecutaQueryService.resultSetToArrayMap(rs);
		};
		try {
			// Null valores selects the plain template, while a MapSqlParameterSource, even an
			// empty one, goes through named-parameter parsing.
			resultado.setValues(valores == null ? namedParameterJdbcTemplate.getJdbcTemplate().query(query, extractor)
					: namedParameterJdbcTemplate.query(query, valores, extractor));
			resultado.setExito(true);
		} catch (DataAccessException e) {
			resultado.setExito(false);
			resultado.setMensaje(e.getMostSpecificCause().getMessage());
		}
		return resultado;
	}

	@Override
	@Transactional(readOnly = true)
	public List<ValidacionParametroTipoCatalogoVO> comprobarValoreTipoCatalogo(List<ValidacionParametroTipoCatalogoVO> list) throws SQLException, NamingException {
		for (ValidacionParametroTipoCatalogoVO parametro : list) {
			// Passing "?" makes each lookup a query with one bound value on the identifier column.
			String query = ejecutaQueryService.makeSubQuery(parametro.getCdIdentificador(), parametro.getTxQuery(), parametro.getTpTabla(), "?");
			boolean valido = true;
			for (String valor : ejecutaQueryService.separarValores(parametro.getValor(), ",").split(",")) {
				// The && stops querying after the first missing value. For example, "3, 99, 5"
				// where 99 has no row queries 3 and 99 and gives false. Each value must parse as a
				// long, or NumberFormatException escapes.
				valido = valido && !ejecutaQueryService.executeSubQuery(Long.parseLong(valor), query).isEmpty();
			}
			// Sets the flag on the caller's objects and returns the same list.
			parametro.setValido(valido);
		}
		return list;
	}
}
