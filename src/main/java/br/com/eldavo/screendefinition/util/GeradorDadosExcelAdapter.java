/*
 * Builds a one-sheet Excel workbook in memory from a grid's column definitions and row maps, and
 * returns the stream holding its bytes. gerarPlanilha opens the workbook over a
 * ByteArrayOutputStream and hands the sheet to the two-argument populaPlanilha. That overload
 * builds the bold dark-blue Arial 10 header format and delegates to the four-argument overload,
 * which writes the header row and then the records. Any failure is logged and rethrown as
 * InfraEstruturaException.
 */
package br.com.eldavo.screendefinition.util;

import br.com.eldavo.framework.exception.InfraEstruturaException;
import br.com.eldavo.framework.logger.Logger;
import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.sql.Date;
import java.util.List;
import java.util.Map;

import jxl.CellView;
import jxl.Workbook;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.DateFormat;
import jxl.write.DateTime;
import jxl.write.Label;
import jxl.write.NumberFormats;
import jxl.write.WritableCell;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

/**
 * Classe que auxilia na geração do arquivo Excel.
 *
 */
public class GeradorDadosExcelAdapter {

	private static final Logger logger = Logger.getLogger(GeradorDadosExcelAdapter.class, Constants.IDENTIFICADOR_LOGGER);

	/**
	 * Gera planilha Excel
	 * @param pCampos Lista de Campos do Grid
	 * @param pRegistros Registros do Grid
	 * @return OutputStream
	 */
	public OutputStream gerarPlanilha(List<SdCampoPaginaTO> pCampos, List<Map<String, Object>> pRegistros) {
		if (logger.isDebugEnabled()) {
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Iniciando a geração do arquivo Excel...");
			logger.debug(logMsg);
		}

		// The caller gets the bytes through this ByteArrayOutputStream; they are complete only
		// after write() and close() below succeed.
		OutputStream os = new ByteArrayOutputStream();

		try {
			WritableWorkbook workbook = Workbook.createWorkbook(os);
			WritableSheet sheet = workbook.createSheet("Dados do Grid", 0);

			populaPlanilha(sheet, pCampos, pRegistros);

			logger.debug("Linhas adicionadas com sucesso. Fechado Workbook");

			// jxl writes the workbook content to the stream on write(), so it must come before
			// close().
			workbook.write();
			workbook.close();
		} catch (Exception e) {
			logger.error("Erro ao gerar planilha para Excel...", e);
			throw new InfraEstruturaException(e);
		}

		return os;
	}

	private void populaPlanilha(WritableSheet sheet, List<SdCampoPaginaTO> pCampos, List<Map<String, Object>> pRegistros) throws RowsExceededException, WriteException {
		WritableFont arial10font = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.DARK_BLUE2);
		WritableCellFormat arial10format = new WritableCellFormat(arial10font);
		populaPlanilha(sheet, arial10format, pCampos, pRegistros);
	}

	private void populaPlanilha(WritableSheet sheet, WritableCellFormat cellFormat, List<SdCampoPaginaTO> pCampos, List<Map<String, Object>> pRegistros) throws RowsExceededException, WriteException {
		// Row 0 is the header, and column i takes the label of the i-th field, so column order
		// follows the order of pCampos; each column is set to autosize.
		for (int i = 0; i < pCampos.size(); i++) {
			SdCampoPaginaTO campo = pCampos.get(i);
			logger.debug("Criando cabeçalho da coluna " + campo.getRotulo());
			Label labelCol = new Label(i, 0, campo.getRotulo(), cellFormat);
			sheet.addCell(labelCol);

			CellView view = sheet.getColumnView(i);
			view.setAutosize(true);
			sheet.setColumnView(i, view);
		}

		logger.debug("Cabeçalhos criados com sucesso");

		DateFormat customDateFormat = new DateFormat("dd/MM/yyyy"); // $NON-NLS-1$
		WritableCellFormat dateFormat = new WritableCellFormat(customDateFormat);
		WritableCellFormat textFormat = new WritableCellFormat(NumberFormats.TEXT);
		// Record i goes to row i + 1 because row 0 holds the headers, so the first record lands on
		// row 1.
		for (int i = 0; i < pRegistros.size(); i++) {
			Map<String, Object> record = pRegistros.get(i);

			logger.debug("Adicionando linha à planilha:");
			logger.debug(record.toString());

			for (int j = 0; j < pCampos.size(); j++) {
				SdCampoPaginaTO campo = pCampos.get(j);

				// Values are looked up by the field's codigo; a missing key or a null value yields
				// an empty unformatted label.
				Object valor = record.get(campo.getCodigo());
				Object o = null;
				if (valor == null) {
					o = new Label(j, i + 1, "");
				} else {
					if (valor instanceof String) {
						o = new Label(j, i + 1, (String) valor, textFormat);
					}
					// Only java.sql.Date gets the dd/MM/yyyy date cell; any other date type falls
					// to the text fallback below.
					if (valor instanceof Date) {
						o = new DateTime(j, i + 1, (Date) valor, dateFormat);
					}
					if (valor instanceof Number) {
						// Every Number is written as a double with no number format, so an Integer
						// 42 becomes the numeric cell 42.0.
						o = new jxl.write.Number(j, i + 1, ((Number) valor).doubleValue());
					}

					if (o == null) {
						// Types not matched above become text through toString, e.g. Boolean.TRUE
						// is written as "true".
						o = new Label(j, i + 1, valor.toString(), textFormat);
					}

				}
				sheet.addCell((WritableCell) o);

			}
		}
	}

}
