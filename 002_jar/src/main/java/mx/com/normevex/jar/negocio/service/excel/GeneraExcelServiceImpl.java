/*
 * Builds an xlsx workbook in memory from rows already fetched as ordered maps. It writes either
 * one data sheet per group or a single sheet, and then a final "Filtros" sheet that lists the
 * search filters with catalogue ids replaced by labels. generateExcel drives the flow: it reads
 * the streaming window and the numeric columns, and groups rows with agrupaMapMultipleHoja when
 * the first format names a grouping column. It then writes each sheet with escribeHoja and gets
 * the filter rows from filtroParametrosBusqueda, which calls getCatCollection and concatElements.
 * The injected JdbcTemplate is used only for catalogue lookups.
 */
package mx.com.normevex.jar.negocio.service.excel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import mx.com.normevex.jar.persitencia.vo.reporte.ObjectCollectionVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ObjectGenericVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ParametrosVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ReportesTaqVO;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class GeneraExcelServiceImpl implements GeneraExcelService {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Override
	@Transactional(readOnly = true)
	@SuppressWarnings("unchecked")
	public ByteArrayOutputStream generateExcel(ObjectGenericVO params, ReportesTaqVO reportesVO) throws IOException {
		// parametroBase is the number of rows SXSSFWorkbook keeps in memory before flushing to
		// disk; EjecutaQueryServiceImpl uses the same value as the JDBC fetch size. Null falls
		// back to the library default, and text that is not an integer throws
		// NumberFormatException before any sheet is built.
		int ventana = reportesVO.getParametroBase() == null ? SXSSFWorkbook.DEFAULT_WINDOW_SIZE : Integer.parseInt(reportesVO.getParametroBase().trim());
		// Names of the columns whose cells are written as numbers; for example "monto, total"
		// gives {monto, total} after trimming.
		Set<String> columnasDoble = new HashSet<String>();
		if (params.getStrValoresListDoble() != null) {
			for (String columna : params.getStrValoresListDoble().split(",")) {
				columnasDoble.add(columna.trim());
			}
		}
		// una hoja por cada valor de la columna que indica el primer formato, o una sola hoja
		String filtro = reportesVO.getReporteFormatoVO().get(0).getCdColumnaHoja();
		// A null or empty column name means a single sheet. The report must have at least one
		// format, or the get(0) above throws.
		boolean multipleHoja = filtro != null && !filtro.isEmpty();
		List<Object> hojas = new ArrayList<Object>();
		if (multipleHoja) {
			// Each group is a list of rows that share the same value in the grouping column, in
			// first-seen order.
			agrupaMapMultipleHoja(filtro, params.getValues(), hojas);
		} else {
			hojas.add(params.getValues());
		}
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		// The workbook is written to salida before try-with-resources closes it, so the returned
		// stream holds the complete file.
		try (SXSSFWorkbook libro = new SXSSFWorkbook(ventana)) {
			for (Object hoja : hojas) {
				List<LinkedHashMap<Object, Object>> registros = (List<LinkedHashMap<Object, Object>>) hoja;
				// A group sheet is named after its grouping value, read from its first row; every
				// group has one, because a group is created only when a row is added.
				// createSafeSheetName replaces characters Excel forbids and shortens names to 31
				// characters.
				String nombre = multipleHoja ? String.valueOf(registros.get(0).get(filtro)) : reportesVO.getNbReporte();
				escribeHoja(libro.createSheet(WorkbookUtil.createSafeSheetName(nombre)), params.getCabeceras(), registros, columnasDoble);
			}
			// Written after all data sheets, with one row per filter: the label in column A and
			// the joined values in column B.
			Sheet hojaFiltros = libro.createSheet("Filtros");
			int numeroFila = 0;
			for (LinkedHashMap<Object, Object> filtroBusqueda : filtroParametrosBusqueda(reportesVO.getParametros(), params.getParametros())) {
				for (Map.Entry<Object, Object> parametro : filtroBusqueda.entrySet()) {
					Row fila = hojaFiltros.createRow(numeroFila++);
					fila.createCell(0).setCellValue(String.valueOf(parametro.getKey()));
					fila.createCell(1).setCellValue(String.valueOf(parametro.getValue()));
				}
			}
			libro.write(salida);
		}
		return salida;
	}

	// escribe el renglon de cabeceras y despues un renglon por registro
	private void escribeHoja(Sheet hoja, List<Object> cabeceras, List<LinkedHashMap<Object, Object>> registros, Set<String> columnasDoble) {
		// Header text goes in row 0 and data starts in row 1, and column c in every row matches
		// header c.
		Row encabezado = hoja.createRow(0);
		for (int c = 0; c < cabeceras.size(); c++) {
			encabezado.createCell(c).setCellValue(String.valueOf(cabeceras.get(c)));
		}
		int numeroFila = 1;
		for (LinkedHashMap<Object, Object> registro : registros) {
			Row fila = hoja.createRow(numeroFila++);
			for (int c = 0; c < cabeceras.size(); c++) {
				// Values are looked up by header name, so a missing or null value leaves that cell
				// absent instead of holding empty text.
				Object valor = registro.get(cabeceras.get(c));
				if (valor == null) {
					continue;
				}
				// Numeric columns parse the value's text, so text that is not a number throws
				// NumberFormatException.
				if (columnasDoble.contains(String.valueOf(cabeceras.get(c)))) {
					fila.createCell(c).setCellValue(Double.parseDouble(valor.toString()));
				} else {
					// Every other value is stored as its toString text, which makes dates and
					// numbers in those columns text cells.
					fila.createCell(c).setCellValue(valor.toString());
				}
			}
		}
	}

	@Override
	public Map<Object, Object> getCatCollection(ParametrosVO parametro) {
		// el identificador (primera columna) se guarda como texto para buscarlo con los valores del filtro
		Map<Object, Object> catalogo = new LinkedHashMap<Object, Object>();
		// Runs txQuery as given, with no bound values. Column 1 becomes the key as text and column
		// 2 the label, and a repeated id keeps the last label read.
		jdbcTemplate.query(parametro.getTxQuery(), (RowCallbackHandler) rs -> catalogo.put(String.valueOf(rs.getObject(1)), rs.getObject(2)));
		return catalogo;
	}

	@Override
	public String concatElements(List<Object> listaConcatena) {
		// Joins with ", ", so [Norte, Sur] gives "Norte, Sur", an empty list gives "", and a null
		// element appears as "null".
		return listaConcatena.stream().map(String::valueOf).collect(Collectors.joining(", "));
	}

	@Override
	public List<LinkedHashMap<Object, Object>> filtroParametrosBusqueda(List<ParametrosVO> parametros, HashMap<Object, Object> columnas) {
		// Returns one single-entry map for each configured parameter with a non-blank search
		// value, in configuration order and keyed by nbEtiqueta.
		List<LinkedHashMap<Object, Object>> filtros = new ArrayList<LinkedHashMap<Object, Object>>();
		// Without configuration or search values the list stays empty, so the Filtros sheet has no
		// rows.
		if (parametros == null || columnas == null) {
			return filtros;
		}
		for (ParametrosVO parametro : parametros) {
			Object valor = columnas.get(parametro.getCdParametro());
			if (valor == null || valor.toString().trim().isEmpty()) {
				continue;
			}
			// Without a catalogue query every value is shown as entered.
			Map<Object, Object> catalogo = parametro.getTxQuery() == null ? new HashMap<Object, Object>() : getCatCollection(parametro);
			List<Object> elementos = new ArrayList<Object>();
			// Each comma-separated value is trimmed and replaced by its catalogue label if one
			// exists. For example, "3, 7" with catalogue {"3"="Norte"} gives "Norte, 7"; this
			// works because getCatCollection stores its keys as text.
			for (String elemento : valor.toString().split(",")) {
				elementos.add(catalogo.getOrDefault(elemento.trim(), elemento.trim()));
			}
			LinkedHashMap<Object, Object> filtro = new LinkedHashMap<Object, Object>();
			filtro.put(parametro.getNbEtiqueta(), concatElements(elementos));
			filtros.add(filtro);
		}
		return filtros;
	}

	@Override
	public List<Object> agrupaMapMultipleHoja(String filtro, List<LinkedHashMap<Object, Object>> listaMapSinGrupar, List<Object> listaYaGrupadaT) {
		// Groups rows by the named column, keeping the groups in first-seen order and the rows in
		// input order. Rows without the column fall into a null group. For example, zones N, S, N
		// give [[N, N], [S]].
		Map<Object, List<LinkedHashMap<Object, Object>>> grupos = new LinkedHashMap<Object, List<LinkedHashMap<Object, Object>>>();
		for (LinkedHashMap<Object, Object> registro : listaMapSinGrupar) {
			grupos.computeIfAbsent(registro.get(filtro), k -> new ArrayList<LinkedHashMap<Object, Object>>()).add(registro);
		}
		// Appends to the caller's list and returns that same list.
		listaYaGrupadaT.addAll(grupos.values());
		return listaYaGrupadaT;
	}

	@Override
	public Object filtrarParametrosConValor(String cdParametro, List<ObjectCollectionVO> listaParametrosValor) {
		// Linear search that returns the value of the first entry whose code equals cdParametro,
		// or null if none matches. An entry with a null code throws NullPointerException.
		for (ObjectCollectionVO parametro : listaParametrosValor) {
			if (parametro.getCdParametro().equals(cdParametro)) {
				return parametro.getValor();
			}
		}
		return null;
	}
}
