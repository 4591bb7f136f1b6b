/*
 * Builds a spreadsheet from four grid fields and one record, then reads it back with jxl. It
 * checks the header row, that values are matched to columns by field code, and how text, numbers,
 * dates and absent values are written.
 */
package br.com.eldavo.screendefinition.util;

import static org.junit.Assert.assertEquals;

import br.com.eldavo.screendefinition.to.SdCampoPaginaTO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

/**
 * Planilha Excel dos dados de um grid.
 */
public class GeradorDadosExcelAdapterTest {

  /**
   * The code is the key used to look up a value in each record, and the label heads the column.
   */
  private SdCampoPaginaTO campo(String pCodigo, String pRotulo) {
    SdCampoPaginaTO campo = new SdCampoPaginaTO();
    campo.setCodigo(pCodigo);
    campo.setRotulo(pRotulo);
    return campo;
  }

  @Test
  public void geraPlanilhaComCabecalhoEValoresPorCodigo() throws Exception {
    List<SdCampoPaginaTO> campos = Arrays.asList(campo("NOME", "Nome"), campo("IDADE", "Idade"),
        campo("NASC", "Nascimento"), campo("OBS", "Observação"));
    Map<String, Object> registro = new HashMap<String, Object>();
    registro.put("NASC", java.sql.Date.valueOf("2001-02-03"));
    registro.put("IDADE", 23L);
    registro.put("NOME", "Ana");

    // Row 0 holds the labels in field order and row 1 the record; the map's order does not matter
    // because values are looked up by code.
    ByteArrayOutputStream planilha = (ByteArrayOutputStream) new GeradorDadosExcelAdapter()
        .gerarPlanilha(campos, Arrays.asList(registro));

    Sheet folha = Workbook.getWorkbook(new ByteArrayInputStream(planilha.toByteArray())).getSheet(0);
    assertEquals(2, folha.getRows());
    assertEquals("Observação", folha.getCell(3, 0).getContents());
    assertEquals("Ana", folha.getCell(0, 1).getContents());
    // The Long 23 is written as a numeric cell and read back as 23.0.
    assertEquals(23d, ((NumberCell) folha.getCell(1, 1)).getValue(), 0);
    // The date 2001-02-03 is written as day/month/year text.
    assertEquals("03/02/2001", folha.getCell(2, 1).getContents());
    // OBS has no entry in the record, so its cell is left empty.
    assertEquals("", folha.getCell(3, 1).getContents());
  }
}
