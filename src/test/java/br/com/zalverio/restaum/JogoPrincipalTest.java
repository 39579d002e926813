/*
 * Robolectric tests that drive JogoPrincipal the way a player would. Each test opens the menu,
 * picks the Cruz board through its gallery and clicks board cells by their item ids, idling the
 * main looper after each click. The elapsed-time label changes on its own clock, so helpers poll
 * it with short sleeps instead of reading it once. Records and settings go through RecordeDAO and
 * ConfigDAO on the application context, either seeded before the game opens or read back after it
 * ends. A media info provider registered before each test lets any sound prepare and logs every
 * source requested.
 */
package br.com.zalverio.restaum;

import static br.com.zalverio.restaum.JogoRestaUmActivityTest.abrirMenu;
import static br.com.zalverio.restaum.JogoRestaUmActivityTest.escolherTabuleiro;
import static br.com.zalverio.restaum.JogoRestaUmActivityTest.recursoDe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.zalverio.restaum.modelo.ConfigDAO;
import br.com.zalverio.restaum.modelo.Recorde;
import br.com.zalverio.restaum.modelo.RecordeDAO;
import br.com.zalverio.restaum.util.Format;

import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class JogoPrincipalTest {
	/**
	 * Gallery position of the Cruz board, which is also the value the game receives as
	 * codTabuleiro.
	 */
	private static final int CRUZ = 4;
	/**
	 * Cells holding a piece at the start of Cruz. The array must stay ascending because
	 * confereInicioCruz searches it with Arrays.binarySearch. Its six entries match the expected
	 * count of 6.
	 */
	private static final int[] PECAS_CRUZ = { 5, 9, 10, 11, 17, 24 };
	/**
	 * Every DataSource a MediaPlayer asks about, in request order. The sound tests read its last
	 * entry or its size.
	 */
	private final ArrayList<DataSource> sons = new ArrayList<DataSource>();
	private ActivityController<JogoPrincipal> controle;
	private JogoPrincipal jogo;

	@Before
	public void darOsSonsAoHost() {
		// Answering every source with a 100 ms duration and no preparation delay lets any sound
		// prepare without failing.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			sons.add(ds);
			return new ShadowMediaPlayer.MediaInfo(100, 0);
		});
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Abre o jogo como o menu o abre e espera a thread do tempo começar a partida. */
	private void abrirJogo(int codTabuleiro) throws Exception {
		// setup runs create, start and resume with the Intent the menu produced, so the extras are
		// exactly what a gallery click sends.
		controle = Robolectric.buildActivity(JogoPrincipal.class, escolherTabuleiro(abrirMenu(), codTabuleiro)).setup();
		jogo = controle.get();
		esperarTempo("00:00");
	}

	private void esperarTempo(String tempo) throws Exception {
		// Polls up to 300 times with 10 ms sleeps, about three seconds, and idles the looper each
		// round so that label updates posted by the clock get applied. The argument is a regex, so
		// a pattern works as well as a fixed time.
		for (int i = 0; i < 300 && !texto(R.jogo.tvTempo).matches(tempo); i++) {
			Thread.sleep(10);
			idle();
		}
		// The failure message is the label's last text, which shows where the clock stood.
		assertTrue(texto(R.jogo.tvTempo), texto(R.jogo.tvTempo).matches(tempo));
	}

	private void assertTempoParado() throws Exception {
		idle();
		String tempo = texto(R.jogo.tvTempo);
		// 1300 ms covers more than one whole one-second tick, so a running clock would have
		// changed the label by now.
		Thread.sleep(1300);
		idle();
		assertEquals(tempo, texto(R.jogo.tvTempo));
	}

	private String texto(int id) {
		return ((TextView) jogo.findViewById(id)).getText().toString();
	}

	private ImageView item(int n) {
		// Cell ids are looked up by name under the resource type jogo: n = 5 gives item05, and n =
		// 17 gives item17.
		return jogo.findViewById(jogo.getResources().getIdentifier(String.format("item%02d", n), "jogo", jogo.getPackageName()));
	}

	private int imagem(int n) {
		return recursoDe(item(n).getDrawable());
	}

	private void clicar(int... ns) {
		for (int n : ns) {
			item(n).performClick();
			idle();
		}
	}

	private void confereInicioCruz() {
		for (int n = 1; n <= 33; n++) {
			// A cell outside PECAS_CRUZ must show the empty image. All 33 cells are checked.
			boolean peca = Arrays.binarySearch(PECAS_CRUZ, n) >= 0;
			assertEquals("item " + n, peca ? R.drawable.bola_azul : R.drawable.bola_vazia, imagem(n));
		}
		assertEquals("6", texto(R.jogo.tvResta));
	}

	private boolean visivel(int id) {
		return jogo.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/** Joga a Cruz até sobrar uma peça. */
	private void resolverCruz() {
		// Trace on Cruz: 10 jumps 9 to land on 8, 24 jumps 17 to land on 10, 11 jumps 10 to land
		// on 9, and 8 jumps 9 to land on 10. That leaves 5 and 10. One jump is still possible, so
		// the end overlay must still be hidden.
		clicar(10, 8, 24, 10, 11, 9, 8, 10);
		assertFalse(visivel(R.jogo.layoutOpaco));
		// 5 jumps 10 to land on 17, leaving a single piece.
		clicar(5, 17);
	}

	private ArrayList<Recorde> recordes(int codTabuleiro) {
		RecordeDAO rDAO = new RecordeDAO();
		rDAO.open(RuntimeEnvironment.getApplication());
		ArrayList<Recorde> regs = rDAO.recuperarPorTabuleiro(codTabuleiro);
		rDAO.close();
		return regs;
	}

	@Test
	public void jogaSelecionaSaltaERecusaLanceInvalido() throws Exception {
		abrirJogo(CRUZ);
		confereInicioCruz();
		esperarTempo("00:01");

		clicar(17);
		assertEquals(R.drawable.bola_azul_sel, imagem(17));
		clicar(15, 3); // o meio (16) está vazio; 17 a 3 não é salto
		assertEquals(R.drawable.bola_vazia, imagem(15));
		assertEquals(R.drawable.bola_vazia, imagem(3));
		assertEquals(R.drawable.bola_azul_sel, imagem(17));
		assertEquals("6", texto(R.jogo.tvResta));

		// With 17 still selected, clicking 29 jumps over 24. Both of those cells become empty, the
		// landing cell takes the selection and the count drops to 5.
		clicar(29);
		assertEquals(R.drawable.bola_azul_sel, imagem(29));
		assertEquals(R.drawable.bola_vazia, imagem(17));
		assertEquals(R.drawable.bola_vazia, imagem(24));
		assertEquals("5", texto(R.jogo.tvResta));
	}

	@Test
	public void reiniciarMontaOTabuleiroDeNovoEZeraOTempo() throws Exception {
		abrirJogo(CRUZ);
		clicar(17, 29);
		esperarTempo("00:02");
		// Restart is clicked only after the clock reached two seconds, so the reset back to 00:00
		// can be observed.
		jogo.findViewById(R.jogo.imgReiniciar).performClick();
		esperarTempo("00:00");
		confereInicioCruz();
	}

	@Test
	public void fimDeJogoComRecordeSalvaONomeDoJogador() throws Exception {
		abrirJogo(CRUZ);
		resolverCruz();
		assertTrue(visivel(R.jogo.layoutParabens));
		assertEquals("Restou 1 peça.", texto(R.res.tvResta));
		String tempo = texto(R.res.tvTempo);
		assertTrue(tempo, tempo.matches("Tempo Gasto: \\d\\d:\\d\\d"));
		assertFalse(jogo.findViewById(R.jogo.imgReiniciar).isEnabled());
		assertTempoParado(); // mais de um segundo antes de salvar
		clicar(17); // o jogo acabou: nada muda
		assertEquals(R.drawable.bola_azul_sel, imagem(17));

		((EditText) jogo.findViewById(R.res.etNome)).setText("Ana");
		jogo.findViewById(R.res.btSalvar).performClick();
		assertFalse(visivel(R.jogo.layoutParabens));
		ArrayList<Recorde> regs = recordes(CRUZ);
		assertEquals(1, regs.size());
		assertEquals("Ana", regs.get(0).getNome());
		assertEquals(1, regs.get(0).getQtdResta());
		// The stored seconds, formatted back, must equal the panel's label. The saved time is
		// therefore the one shown when the game ended.
		assertEquals(tempo, "Tempo Gasto: " + Format.formataTempo(regs.get(0).getTempoGasto()));
	}

	@Test
	public void nomeEmBrancoAvisaEDeixaDigitarONome() throws Exception {
		abrirJogo(CRUZ);
		resolverCruz();
		((EditText) jogo.findViewById(R.res.etNome)).setText("  ");
		jogo.findViewById(R.res.btSalvar).performClick();
		// The blank-name warning is a dialog. Confirming it only dismisses it, leaving the
		// activity, the panel and the record table as they were.
		AlertDialog alerta = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Preencha o nome do Jogador.", shadowOf(alerta).getMessage().toString());
		alerta.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(alerta.isShowing());
		assertFalse(jogo.isFinishing());
		assertTrue(visivel(R.jogo.layoutParabens));
		assertEquals(0, recordes(CRUZ).size());
	}

	@Test
	public void semRecordeMostraFimDeJogoEVoltarFecha() throws Exception {
		RecordeDAO rDAO = new RecordeDAO();
		rDAO.open(RuntimeEnvironment.getApplication());
		// Ten rows with 1 piece left fill the Cruz table with results that a 4-piece finish cannot
		// beat. The game therefore ends without the record panel.
		for (int i = 0; i < 10; i++)
			rDAO.incluir("Bia", CRUZ, 1, 0);
		rDAO.close();
		abrirJogo(CRUZ);
		// 10 jumps 5 to land on 2.
		clicar(10, 2);
		assertFalse(visivel(R.jogo.layoutOpaco)); // ainda há salto
		// 17 jumps 24 to land on 29, leaving 2, 9, 11 and 29 with no jump possible between them.
		clicar(17, 29);
		assertTrue(visivel(R.jogo.layoutFimJogo));
		assertFalse(visivel(R.jogo.layoutParabens));
		assertEquals("Restaram 4 peças.", texto(R.fim.tvResta));
		assertTrue(texto(R.fim.tvTempo).matches("Tempo Gasto: \\d\\d:\\d\\d"));
		jogo.findViewById(R.fim.btVoltar).performClick();
		assertFalse(visivel(R.jogo.layoutFimJogo));
		assertFalse(visivel(R.jogo.layoutOpaco));
	}

	@Test
	public void voltarFechaOPainelDoResultadoEDepoisParaOTempoESai() throws Exception {
		abrirJogo(CRUZ);
		resolverCruz();
		// With the result panel open, back only closes that panel.
		jogo.onBackPressed();
		assertFalse(visivel(R.jogo.layoutParabens));
		assertFalse(jogo.isFinishing());

		// A fresh game has no panel open, so back finishes the activity and the clock must stop.
		abrirJogo(CRUZ);
		jogo.onBackPressed();
		assertTrue(jogo.isFinishing());
		assertTempoParado();
		controle.pause().stop().destroy();
	}

	@Test
	public void comSomOSaltoTocaClick02() throws Exception {
		abrirJogo(CRUZ);
		clicar(17, 29);
		// The click sound is identified by a URI built from the package name and the raw resource
		// id.
		assertEquals(DataSource.toDataSource("android.resource://" + jogo.getPackageName() + "/" + R.raw.click02),
				sons.get(sons.size() - 1));
	}

	@Test
	public void sairSemVoltarComSomTocandoParaOSomEOTempo() throws Exception {
		ArrayList<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Keeps each MediaPlayer shadow as it is created. After the jump, the last one is the
		// player of the jump sound.
		ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(shadow));
		abrirJogo(CRUZ);
		clicar(17, 29);
		ShadowMediaPlayer tocando = players.get(players.size() - 1);
		assertEquals(ShadowMediaPlayer.State.STARTED, tocando.getState());
		tocando.setInvalidStateBehavior(InvalidStateBehavior.EMULATE); // como o aparelho
		// Tearing the activity down while that player is still started must also stop the clock.
		controle.pause().stop().destroy();
		assertTempoParado();
	}

	@Test
	public void configSalvaDaBolaFundoESemSomNoTabuleiro() throws Exception {
		ConfigDAO cDAO = new ConfigDAO();
		cDAO.open(RuntimeEnvironment.getApplication());
		// Saved before the game opens: id 0, ball 3, background 5, sound 0. The game must read
		// these on start, showing fundo_mar and bola_lilas.
		cDAO.salvar(0, 3, 5, 0);
		cDAO.close();
		abrirJogo(CRUZ);
		assertEquals(R.drawable.fundo_mar, recursoDe(jogo.findViewById(R.jogo.layoutJogo).getBackground()));
		assertEquals(R.drawable.bola_lilas, imagem(5));
		clicar(17, 29);
		assertEquals(R.drawable.bola_lilas_sel, imagem(29));
		// Not a single sound source was asked for while sound was off.
		assertEquals(0, sons.size());
	}

	@Test
	public void anuncioRecebeOAdView() throws Exception {
		abrirJogo(CRUZ);
		LinearLayout anuncio = jogo.findViewById(R.jogo.anuncio);
		// The ad area holds the AdView as its first child.
		assertTrue(anuncio.getChildAt(0) instanceof AdView);
	}

	@Test
	public void novoRecordeDisputaODecimoLugarEGuardaSoOsDezMelhores() {
		RecordeDAO rDAO = new RecordeDAO();
		rDAO.open(RuntimeEnvironment.getApplication());
		// Board 0 gets ten rows, each with 3 pieces left and times from 101 to 110 seconds, so J10
		// is the slowest.
		for (int i = 1; i <= 10; i++)
			rDAO.incluir("J" + i, 0, 3, 100 + i);
		// Fewer pieces qualify regardless of time.
		assertTrue(rDAO.isNovoRecorde(0, 2, 500));
		// 109 seconds beats the tenth place at 110.
		assertTrue(rDAO.isNovoRecorde(0, 3, 109));
		// Equalling the tenth place is not enough.
		assertFalse(rDAO.isNovoRecorde(0, 3, 110));
		// Board 1 has no rows, so any result qualifies there.
		assertTrue(rDAO.isNovoRecorde(1, 9, 999));

		// There are eleven rows now. excluirUltimoRegistro drops one of them, J10 at 110, and
		// reports one row removed.
		rDAO.incluir("Novo", 0, 3, 105);
		assertEquals(1, rDAO.excluirUltimoRegistro(0));
		ArrayList<Recorde> regs = rDAO.recuperarPorTabuleiro(0);
		rDAO.close();
		assertEquals(10, regs.size());
		// Novo ties J5 at 105 and is listed right after it, at index 5. J9 at 109 becomes last.
		assertEquals("Novo", regs.get(5).getNome());
		assertEquals("J9", regs.get(9).getNome());
	}
}
