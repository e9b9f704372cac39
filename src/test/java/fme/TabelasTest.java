/*
 * Tests the tables through their JTables and the shared data, starting each test from a fresh form
 * built by fmeFrame.criar. The checks cover the indicator table's contents and per-row validation,
 * label-to-code filling and clearing with Delete, year headers that follow ano_cand, validation
 * messages and page selection, XML export, and co-promoter tables.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import javax.swing.JTable;
import org.junit.Before;
import org.junit.Test;

public class TabelasTest {
    JTable indic, ptrab;

    @Before
    public void criar() {
        // Rebuilds all the statics, so no state carries over between tests.
        fmeFrame.criar();
        indic= ((Frame_Indic)fmeFrame.Paginas.getPage("Indic")).getJTable_IndicGerais();
        ptrab= ((Frame_PTrabalho)fmeFrame.Paginas.getPage("PTrabalho")).getJTable_PTrabalho();
    }

    @Test
    public void indicadores() {
        assertEquals(15,indic.getRowCount());
        assertEquals("1",indic.getValueAt(0,0));
        assertEquals("Produção de Energias Renováveis",indic.getValueAt(0,1));
        assertEquals("15",indic.getValueAt(14,0));
        assertEquals("KiloTon",indic.getValueAt(13,2));
        assertFalse(indic.isCellEditable(0,1));
        // Row 11 takes only whole numbers, so both "abc" and "2,5" are rejected and the cell stays
        // empty, while row 1 below accepts a decimal.
        indic.setValueAt("abc",10,3);
        indic.setValueAt("2,5",10,3);
        assertEquals("",indic.getValueAt(10,3));
        indic.setValueAt("3",10,3);
        assertEquals("3",indic.getValueAt(10,3));
        indic.setValueAt("2,5",0,3);
        assertEquals("2,5",indic.getValueAt(0,3));
    }

    @Test
    public void areaFuncional() {
        // Counts view columns; hidden columns are not included.
        assertEquals(12,ptrab.getColumnCount());
        ptrab.setValueAt("Produção",0,0);
        // Picking a label in the first view column fills the hidden code column.
        assertEquals("12",CBData.PTrabalho.getColValue("area",0));
        ptrab.changeSelection(0,0,false,false);
        KeyEvent del= new KeyEvent(ptrab,KeyEvent.KEY_PRESSED,0,0,KeyEvent.VK_DELETE,KeyEvent.CHAR_UNDEFINED);
        // Delivers the key straight to each listener, with cell (0,0) selected and no edit open.
        for(KeyListener k: ptrab.getKeyListeners()) k.keyPressed(del);
        assertEquals("",CBData.PTrabalho.getColValue("area_d",0));
        // Clearing the label also clears its code.
        assertEquals("",CBData.PTrabalho.getColValue("area",0));
    }

    @Test
    public void anosSeguemAnoCand() {
        CBData.Params.set_ano_cand("2010");
        // With candidacy year 2010, the ten year columns run from 2007, three years before, to
        // 2016, six years after.
        assertEquals("<html><center>2007",ptrab.getColumnModel().getColumn(2).getHeaderValue());
        assertEquals("<html><center>2016",ptrab.getColumnModel().getColumn(11).getHeaderValue());
    }

    String msgs(CHValid_Grp g) {
        String s= "";
        for(CHValid_Msg m: g.msgs) s+= m.tipo+":"+m.msg+"\n";
        return s;
    }

    @Test
    public void validarFormVazio() {
        String s= fmeFrame.validar();
        // An empty form starts with an error for the first indicator row's pre-project value.
        assertTrue(s.startsWith("Indicadores Gerais\n    Linha 1 incompleta: Pré-Projecto - preenchimento obrigatório\n"));
        assertTrue(s.contains("Postos de Trabalho do Promotor\n    Lista vazia\n"));
        // The page panel's parent is the viewport, whose parent is the scroll pane that forms the
        // tab, so the first error must have selected the indicators tab.
        assertSame(fmeFrame.Paginas.getPage("Indic").getParent().getParent(),fmeFrame.Paginas.getSelectedComponent());
    }

    @Test
    public void indicadoresIncompletos() {
        // Pre-project values are filled everywhere but post-project only in row 1, so rows 2 to 15
        // each give one message, 14 in all.
        for(int j=0;j<15;j++) indic.setValueAt("1",j,3);
        indic.setValueAt("1",0,4);
        CHValid_Grp g= CBData.IndicGerais.validar(null);
        assertEquals(14,g.msgs.size());
        assertEquals("Linha 2 incompleta: Pós-Projecto - preenchimento obrigatório",g.msgs.get(0).msg);
    }

    @Test
    public void postosDeTrabalho() {
        assertEquals("E:Lista vazia\n",msgs(CBData.PTrabalho.validar(null,"")));
        CBData.Params.set_ano_cand("2010");
        CBData.Promotor.getByName("dt_inicio_act").v= "2008-03-01";
        // With a start of 2008-03-01 and year 2010, the 2007 column (view column 2) gets a
        // warning; with turismo "0", "Alojamento" is rejected as a functional area.
        ptrab.setValueAt("Alojamento",0,0);
        ptrab.setValueAt("7",0,2);
        for(int c=3;c<12;c++) ptrab.setValueAt("1",0,c);
        assertEquals("E:Linha 1: Área Funcional inválida\nE:Linha 1 incompleta: Nível de Habilitações -  preenchimento obrigatório\n"
                     +"W:Linha 1: 2007 - Anterior ao Início da Actividade \n",msgs(CBData.PTrabalho.validar(null,"")));
        ptrab.setValueAt("Nível 2",0,1);
        // With tourism set, "Alojamento" is accepted and only the warning remains; "Comercial"
        // then becomes invalid.
        CBData.turismo= "1";
        assertEquals("W:Linha 1: 2007 - Anterior ao Início da Actividade \n",msgs(CBData.PTrabalho.validar(null,"")));
        ptrab.setValueAt("Comercial",0,0);
        // Clearing view column 3, the year 2008, turns it into a required-field error.
        ptrab.setValueAt("",0,3);
        assertEquals("E:Linha 1: Área Funcional inválida\nW:Linha 1: 2007 - Anterior ao Início da Actividade \n"
                     +"E:Linha 1 incompleta: 2008 - preenchimento obrigatório\n",msgs(CBData.PTrabalho.validar(null,"")));
    }

    @Test
    public void gravar() {
        indic.setValueAt("2",0,4);
        ptrab.setValueAt("Comercial",0,0);
        ptrab.setValueAt("Nível 8",0,1);
        // View column 11 is the last year, exported as val_6; the row carries both codes and
        // labels for area and level.
        ptrab.setValueAt("5",0,11);
        String s= fmeFrame.xml();
        // Only xml columns are exported, each as its own element, and empty cells stay as empty
        // elements.
        assertTrue(s.contains("<row><indicador>1</indicador><indicador_d>Produção de Energias Renováveis</indicador_d>"
                              +"<unidade>MegaWatts</unidade><pre_proj></pre_proj><pos_proj>2</pos_proj></row>"));
        assertTrue(s.contains("<PTrabalho>\n<row><area>13</area><area_d>Comercial</area_d><nivel>8</nivel><nivel_d>Nível 8</nivel_d>"
                              +"<val_p3></val_p3><val_p2></val_p2><val_p1></val_p1><val_0></val_0><val_1></val_1><val_2></val_2>"
                              +"<val_3></val_3><val_4></val_4><val_5></val_5><val_6>5</val_6></row>\n</PTrabalho>"));
    }

    @Test
    public void coPromotor() {
        CBData.Params.set_ano_cand("2010");
        // The promoter started in 2005, and co-promoter Beta starts on 2009-06-01.
        CBData.Promotor.getByName("dt_inicio_act").v= "2005-01-01";
        CBTabela_PTrabalho cp= fmeFrame.add_coprom("Beta","2009-06-01");
        for(JTable t: new JTable[] {ptrab,cp.handler.jtable})
            for(int j=0;j<2;j++) {
                t.setValueAt("Comercial",j,0);
                t.setValueAt("Nível 1",j,1);
                // Row 1 fills 2009 to 2016, and row 2 also fills 2008.
                for(int c=4-j;c<12;c++) t.setValueAt("1",j,c);
            }
        // For Beta, only row 2's 2008 value falls before its start, which gives one warning.
        assertEquals("W:Linha 2: 2008 - Anterior ao Início da Actividade \n",msgs(cp.validar(null," Beta")));
        // For the promoter, active since 2005, the unfilled 2007 and 2008 cells are required.
        assertEquals("E:Linha 1 incompleta: 2007 - preenchimento obrigatório\nE:Linha 1 incompleta: 2008 - preenchimento obrigatório\n"
                     +"E:Linha 2 incompleta: 2007 - preenchimento obrigatório\n",msgs(CBData.PTrabalho.validar(null,"")));
        // Beta's group appears under its suffixed title, with the warning marked as Aviso.
        assertTrue(fmeFrame.validar().contains("Postos de Trabalho do Promotor Beta\n    Aviso: Linha 2: 2008"));
    }
}
