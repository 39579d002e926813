/*
 * Robolectric tests of the menu activity, plus helpers that JogoPrincipalTest reuses: abrirMenu,
 * clicar, recursoDe and escolherTabuleiro. The menu is started from the package's launch intent
 * and panels are opened by clicking their buttons. Each click is followed by idling the main
 * looper so that posted work runs. Drawables are compared by the resource id they were created
 * from, and RecordeDAO and ConfigDAO seed or read the database around the UI. Activities the menu
 * starts are captured as Intents, not run.
 */
package br.com.zalverio.restaum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.zalverio.restaum.modelo.Config;
import br.com.zalverio.restaum.modelo.ConfigDAO;
import br.com.zalverio.restaum.modelo.RecordeDAO;
import br.com.zalverio.restaum.util.Format;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JogoRestaUmActivityTest {

	/** Abre o menu como o sistema: pela activity de lançamento do manifest. */
	static Activity abrirMenu() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent it = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Loading the class named by the launch component keeps the test on whatever activity the
		// manifest declares as launcher.
		Class<? extends Activity> classe = Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(classe, it).setup().get();
	}

	@Test
	public void iniciaMenuComBotoesEPaineisFechadosEAbreSplash() throws Exception {
		Activity menu = abrirMenu();
		assertTrue(menu instanceof JogoRestaUmActivity);
		for (int id : new int[] { R.id.btJogar, R.id.btRecorde, R.id.btConfig, R.id.btAvaliar }) {
			ImageView bt = menu.findViewById(id);
			assertEquals(View.VISIBLE, bt.getVisibility());
			assertTrue(bt.getDrawable() != null);
		}
		for (int id : new int[] { R.id.layoutJogar, R.id.layoutRecorde, R.id.layoutConfig })
			assertEquals(View.INVISIBLE, menu.findViewById(id).getVisibility());
		// Creating the menu starts SplashActivity at once, before any click.
		Intent splash = shadowOf(menu).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
	}

	static void clicar(Activity menu, int id) {
		menu.findViewById(id).performClick();
		// Idling runs whatever the click handler posted, so visibility changes are in place before
		// the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int recursoDe(Drawable d) {
		// Returns the resource id the drawable was loaded from, so tests compare images by id.
		return shadowOf(d).getCreatedFromResId();
	}

	/** Abre o painel Jogar e clica no tabuleiro da posição dada; devolve o Intent do jogo. */
	static Intent escolherTabuleiro(Activity menu, int posicao) {
		clicar(menu, R.id.btJogar);
		Gallery g = menu.findViewById(R.id.galleryTabuleiro);
		// Simulates a tap on the item at posicao, using posicao as its id as well. The view passed
		// is just the one currently selected.
		g.performItemClick(g.getSelectedView(), posicao, posicao);
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void escolheTabuleiroNaGaleriaEFechaPainelNoMesmoBotao() throws Exception {
		Activity menu = abrirMenu();
		clicar(menu, R.id.btJogar);
		assertEquals(View.VISIBLE, menu.findViewById(R.id.layoutJogar).getVisibility());
		Adapter tabs = ((Gallery) menu.findViewById(R.id.galleryTabuleiro)).getAdapter();
		// The board gallery must list exactly these five drawables in this order. Position 4,
		// tab_cruz, is the board used by JogoPrincipalTest.
		int[] ordem = { R.drawable.tab_classico, R.drawable.tab_piramide, R.drawable.tab_flecha,
				R.drawable.tab_casa, R.drawable.tab_cruz };
		assertEquals(ordem.length, tabs.getCount());
		for (int i = 0; i < ordem.length; i++)
			assertEquals(ordem[i], recursoDe((Drawable) tabs.getItem(i)));
		// A second click on the same button closes the panel again.
		clicar(menu, R.id.btJogar);
		assertEquals(View.INVISIBLE, menu.findViewById(R.id.layoutJogar).getVisibility());

		Intent jogo = escolherTabuleiro(menu, 4);
		assertEquals(JogoPrincipal.class.getName(), jogo.getComponent().getClassName());
		// The chosen position travels to the game as the codTabuleiro extra.
		assertEquals(4, jogo.getExtras().getInt("codTabuleiro"));
		// Picking a board also closes the panel.
		assertEquals(View.INVISIBLE, menu.findViewById(R.id.layoutJogar).getVisibility());
	}

	private String textoDe(View linha, int id) {
		return ((TextView) linha.findViewById(id)).getText().toString();
	}

	@Test
	public void listaRecordesDoEstiloEscolhidoDoMelhorParaOPior() throws Exception {
		Activity menu = abrirMenu();
		RecordeDAO rDAO = new RecordeDAO();
		rDAO.open(menu);
		// Two rows go on board 0 and one on board 4. The list first shows board 0, the spinner's
		// starting entry.
		rDAO.incluir("Ana", 0, 3, 100);
		rDAO.incluir("Bia", 0, 1, 200);
		rDAO.incluir("Caio", 4, 2, 50);
		rDAO.close();

		clicar(menu, R.id.btRecorde);
		assertEquals(View.VISIBLE, menu.findViewById(R.id.layoutRecorde).getVisibility());
		Spinner estilos = menu.findViewById(R.rec.spnTabuleiro);
		assertEquals(5, estilos.getCount());
		assertEquals("Cruz", estilos.getItemAtPosition(4).toString());
		ListView lista = menu.findViewById(R.rec.lvRecordes);
		assertEquals(2, lista.getAdapter().getCount());
		// Passing a null convertView makes the adapter build a fresh row whose labels can be read.
		View linha = lista.getAdapter().getView(0, null, lista);
		// Bia ranks first with 1 piece left even though she took 200 s against Ana's 100 s, so
		// fewer pieces outrank time. 200 s formats as 03:20.
		assertEquals("1º", textoDe(linha, R.rec.tvPos));
		assertEquals("Bia", textoDe(linha, R.rec.tvNome));
		assertEquals("Restou: 1", textoDe(linha, R.rec.tvRestou));
		assertEquals("Tempo: 03:20", textoDe(linha, R.rec.tvTempo));
		assertEquals("Ana", textoDe(lista.getAdapter().getView(1, null, lista), R.rec.tvNome));

		// Changing the spinner and idling triggers its selection handling, which reloads the list
		// with board 4 only.
		estilos.setSelection(4);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, lista.getAdapter().getCount());
		assertEquals("Caio", textoDe(lista.getAdapter().getView(0, null, lista), R.rec.tvNome));
	}

	private ArrayList<Config> configsSalvas(Activity menu) {
		ConfigDAO cDAO = new ConfigDAO();
		cDAO.open(menu);
		ArrayList<Config> regs = cDAO.recuperarTodos();
		cDAO.close();
		return regs;
	}

	private void selecionar(Activity menu, int idGaleria, int posicao) {
		((Gallery) menu.findViewById(idGaleria)).setSelection(posicao);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void configuraBolaFundoESomComPrevisaoESalvaUmaLinha() throws Exception {
		Activity menu = abrirMenu();
		clicar(menu, R.id.btConfig);
		Gallery bolas = menu.findViewById(R.id.galleryBola);
		Gallery fundos = menu.findViewById(R.id.galleryFundo);
		CheckBox cbSom = menu.findViewById(R.id.cbSom);
		assertEquals(8, bolas.getCount());
		assertEquals(7, fundos.getCount());
		assertEquals(0, bolas.getSelectedItemPosition());
		assertTrue(cbSom.isChecked());

		// Selecting ball 6 marks the selected view with bola_sel and the other views with
		// bola_transparente. Background 5 turns the preview area to fundo_mar, and the three
		// preview balls show bola_azul_vidro.
		selecionar(menu, R.id.galleryBola, 6);
		selecionar(menu, R.id.galleryFundo, 5);
		assertEquals(R.drawable.bola_sel, recursoDe(bolas.getSelectedView().getBackground()));
		assertEquals(R.drawable.bola_transparente, recursoDe(bolas.getChildAt(0).getBackground()));
		assertEquals(R.drawable.fundo_sel, recursoDe(fundos.getSelectedView().getBackground()));
		assertEquals(R.drawable.fundo_mar, recursoDe(menu.findViewById(R.id.layoutVisual).getBackground()));
		for (int id : new int[] { R.id.bolaVisual1, R.id.bolaVisual2, R.id.bolaVisual3 })
			assertEquals(R.drawable.bola_azul_vidro, recursoDe(((ImageView) menu.findViewById(id)).getDrawable()));
		cbSom.setChecked(false);
		// Saving closes the configuration panel.
		clicar(menu, R.id.btSalvar);
		assertEquals(View.INVISIBLE, menu.findViewById(R.id.layoutConfig).getVisibility());

		// Reopening the panel must restore the saved choices.
		clicar(menu, R.id.btConfig);
		assertEquals(6, bolas.getSelectedItemPosition());
		assertEquals(5, fundos.getSelectedItemPosition());
		assertFalse(cbSom.isChecked());
		selecionar(menu, R.id.galleryBola, 2);
		// This second save updates the existing row instead of adding one, as the single row with
		// ball 2 shows.
		clicar(menu, R.id.btSalvar);

		ArrayList<Config> regs = configsSalvas(menu);
		assertEquals(1, regs.size());
		assertEquals(2, regs.get(0).getIndCorBola());
		assertEquals(5, regs.get(0).getIndFundo());
		assertEquals(0, regs.get(0).getIndSom());
	}

	@Test
	public void avaliarAbreAPaginaDaLoja() throws Exception {
		Activity menu = abrirMenu();
		clicar(menu, R.id.btAvaliar);
		Intent it = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		// The store page address carries the app's package id.
		assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=br.com.zalverio.restaum"), it.getData());
	}

	@Test
	public void voltarFechaPainelAbertoEDepoisOApp() throws Exception {
		Activity menu = abrirMenu();
		clicar(menu, R.id.btRecorde);
		// The first back only hides the open panel. The second one finishes the menu.
		menu.onBackPressed();
		assertEquals(View.INVISIBLE, menu.findViewById(R.id.layoutRecorde).getVisibility());
		assertFalse(menu.isFinishing());
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void salvarConfigIncluiComIdNovoEAtualizaIdExistente() throws Exception {
		ConfigDAO cDAO = new ConfigDAO();
		cDAO.open(RuntimeEnvironment.getApplication());
		// Id 0 inserts a new row, and these two rows get ids 1 and 2.
		cDAO.salvar(0, 1, 1, 1);
		cDAO.salvar(0, 2, 2, 0);
		// Saving with existing id 1 updates that row and returns 1. Unknown id 9 returns 0 and
		// adds nothing.
		assertEquals(1, cDAO.salvar(1, 7, 6, 0));
		assertEquals(0, cDAO.salvar(9, 3, 3, 1));
		ArrayList<Config> regs = cDAO.recuperarTodos();
		cDAO.close();
		assertEquals(2, regs.size());
		assertEquals(1, regs.get(0).getId());
		assertEquals(7, regs.get(0).getIndCorBola());
		assertEquals(2, regs.get(1).getId());
		assertEquals(2, regs.get(1).getIndCorBola());
	}

	@Test
	public void formataTempoEmMinutosESegundosComDoisDigitos() {
		// 125 s is 2 min 5 s, and each part is padded to two digits.
		assertEquals("02:05", Format.formataTempo(125));
		// 6000 s, that is 100 minutes, is pinned to 00:00.
		assertEquals("00:00", Format.formataTempo(6000));
	}
}
