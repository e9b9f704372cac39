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
        assertEquals(12,ptrab.getColumnCount());
        ptrab.setValueAt("Produção",0,0);
        assertEquals("12",CBData.PTrabalho.getColValue("area",0));
        ptrab.changeSelection(0,0,false,false);
        KeyEvent del= new KeyEvent(ptrab,KeyEvent.KEY_PRESSED,0,0,KeyEvent.VK_DELETE,KeyEvent.CHAR_UNDEFINED);
        for(KeyListener k: ptrab.getKeyListeners()) k.keyPressed(del);
        assertEquals("",CBData.PTrabalho.getColValue("area_d",0));
        assertEquals("",CBData.PTrabalho.getColValue("area",0));
    }

    @Test
    public void anosSeguemAnoCand() {
        CBData.Params.set_ano_cand("2010");
        assertEquals("<html><center>2007",ptrab.getColumnModel().getColumn(2).getHeaderValue());
        assertEquals("<html><center>2016",ptrab.getColumnModel().getColumn(11).getHeaderValue());
    }
}
