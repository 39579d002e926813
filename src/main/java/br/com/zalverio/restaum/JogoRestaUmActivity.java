/*
 * Main menu screen of the peg-solitaire app. It shows a splash activity, then keeps three panels
 * (play, records, settings) that the menu buttons open and close with slide animations. Opening
 * the play panel fills a board gallery, and a tap there starts JogoPrincipal with the tapped
 * index. The records panel lists saved records for the board chosen in a spinner. The settings
 * panel loads a Config from ConfigDAO, shows it in two galleries, a sound checkbox and a live
 * preview, and saves it on request.
 */
package br.com.zalverio.restaum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import br.com.zalverio.restaum.adapter.GalleryBolaAdapter;
import br.com.zalverio.restaum.adapter.GalleryFundoAdapter;
import br.com.zalverio.restaum.adapter.GalleryTabuleiroAdapter;
import br.com.zalverio.restaum.adapter.RecordeAdapter;
import br.com.zalverio.restaum.modelo.Config;
import br.com.zalverio.restaum.modelo.ConfigDAO;
import br.com.zalverio.restaum.modelo.Estilo;
import br.com.zalverio.restaum.modelo.Recorde;
import br.com.zalverio.restaum.modelo.RecordeDAO;

import java.util.ArrayList;

public class JogoRestaUmActivity extends Activity {
	/**
	 * The three menu panels. Each open action hides the other two before showing its own, so at
	 * most one is visible, and onBackPressed depends on that.
	 */
	private LinearLayout layoutJogar;
	private LinearLayout layoutRecorde;
	private LinearLayout layoutConfig;
	/**
	 * Choice galleries. A selected position in the ball and background galleries is the index
	 * stored in Config, and a board gallery position is the board code sent to the game.
	 */
	private Gallery galleryBolas;
	private Gallery galleryFundos;
	private Gallery galleryTabuleiros;
	
	/**
	 * One button animation shared by all four menu buttons; each click restarts it on the clicked
	 * view.
	 */
	private Animation animBotao;
	/**
	 * Slide-in for a panel being shown; menuDesce is the slide-out for a panel being hidden.
	 */
	private Animation menuSobe;
	private Animation menuDesce;
	/**
	 * Settings last loaded from the database, or a default when none is stored. Preview refresh
	 * and save both read and write this field.
	 */
	private Config config;
	/**
	 * Records list. It is refilled whenever the records spinner selection changes.
	 */
	private ListView lvRecorde;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The main layout must be inflated before any findViewById call below, or every lookup
		// would return null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		//Inicia a SplashActivity
		Intent it = new Intent(this, SplashActivity.class);
		// The splash activity starts on top of this one, and the main menu below is wired up at
		// once.
		startActivity(it);
		
		//Clique nos botoes
		ImageView btJogar = (ImageView) findViewById(R.id.btJogar);
		// Each menu button only delegates to its open method, which plays the button animation and
		// toggles its panel.
		btJogar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				abrirJogo();
			}
		});
		
		ImageView btRecorde = (ImageView) findViewById(R.id.btRecorde);
		btRecorde.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				abrirRecorde();
			}
		});
		
		ImageView btConfig = (ImageView) findViewById(R.id.btConfig);
		btConfig.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				abrirConfig();
			}
		});
		
		ImageView btAvaliar = (ImageView) findViewById(R.id.btAvaliar);
		btAvaliar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				abrirAvaliar();
			}
		});
		
		//Obtem os layouts para ser estado (visivel / invisivel)
		layoutJogar = (LinearLayout) findViewById(R.id.layoutJogar);
		layoutRecorde = (LinearLayout) findViewById(R.id.layoutRecorde);
		layoutConfig = (LinearLayout) findViewById(R.id.layoutConfig);
		lvRecorde = (ListView) findViewById(R.rec.lvRecordes);
		
		//Criar as animações dos botões
		animBotao = AnimationUtils.loadAnimation(this, R.anim.anim_botao);
		
		//Criar as transições de menus
		menuSobe = AnimationUtils.loadAnimation(this, R.anim.menu_sobe);
		menuDesce = AnimationUtils.loadAnimation(this, R.anim.menu_desce);
		
		// Selecting an item in either gallery redraws the highlight borders and the preview
		// through atualizaVisualizacao.
		galleryBolas = (Gallery) findViewById(R.id.galleryBola);
		galleryFundos = (Gallery) findViewById(R.id.galleryFundo);
		galleryBolas.setOnItemSelectedListener(new Gallery.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				changeBorderForSelectedBola(pos);
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		galleryFundos.setOnItemSelectedListener(new Gallery.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
				changeBorderForSelectedFundo(pos);
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		// Saving writes the current gallery and checkbox state to the database and closes the
		// settings panel.
		Button btSalvar = (Button) findViewById(R.id.btSalvar);
		btSalvar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				salvarConfiguracao();
			}
		});
		
		//gallery nos tabuleiros
		galleryTabuleiros = (Gallery) findViewById(R.id.galleryTabuleiro);
		// Unlike the settings galleries, the board gallery reacts to a click, not a selection, so
		// scrolling through boards does not start a game.
		galleryTabuleiros.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				clickSelectedTabuleiro(position);
			}
		});
	}

	/**
	 * Evento btAvaliar
	 */
	private void abrirAvaliar() {
		ImageView btAvaliar = (ImageView) findViewById(R.id.btAvaliar);
		// Same button animation as the other buttons, then the store page for the app opens in
		// whatever app handles the view intent.
		btAvaliar.startAnimation(animBotao);
		
		//abre a página do jogo na loja:
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("http://play.google.com/store/apps/details?id=br.com.zalverio.restaum"));
		startActivity(i);		
	}
	
	/**
	 * Evento btJogar
	 */
	private void abrirJogo() {
		ImageView btJogar = (ImageView) findViewById(R.id.btJogar);
		btJogar.startAnimation(animBotao);
		
		// Toggle: an invisible panel is shown, a visible one is hidden. The board adapter is
		// rebuilt on each opening.
		if (layoutJogar.getVisibility() == View.INVISIBLE) {
			layoutRecorde.setVisibility(View.INVISIBLE);
			layoutConfig.setVisibility(View.INVISIBLE);

			GalleryTabuleiroAdapter galAdapter = new GalleryTabuleiroAdapter(this, getListaTabuleiros());
			galleryTabuleiros.setAdapter(galAdapter);
			
			layoutJogar.startAnimation(menuSobe);
			layoutJogar.setVisibility(View.VISIBLE);
		} else {
			layoutJogar.startAnimation(menuDesce);
			layoutJogar.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Evento btrecorde
	 */
	private void abrirRecorde() {
		ImageView btRecorde = (ImageView) findViewById(R.id.btRecorde);
		btRecorde.startAnimation(animBotao);
		
		// On each opening the spinner gets a fresh adapter and listener. The records list is
		// filled only through that listener, never directly here.
		if (layoutRecorde.getVisibility() == View.INVISIBLE) {
			layoutJogar.setVisibility(View.INVISIBLE);
			layoutConfig.setVisibility(View.INVISIBLE);
			
			Spinner mSpnTabuleiro = (Spinner) findViewById(R.rec.spnTabuleiro);
			mSpnTabuleiro.setAdapter(carregaEstiloTabuleiro());
			mSpnTabuleiro.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					atualizaListaRecordes();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});			
			
			layoutRecorde.startAnimation(menuSobe);
			layoutRecorde.setVisibility(View.VISIBLE);
		} else {
			layoutRecorde.startAnimation(menuDesce);
			layoutRecorde.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Board styles for the records spinner. Each code matches the board's position in
	 * getListaTabuleiros, so code 2 (Flecha) is the board at gallery position 2 (tab_flecha).
	 */
	private ArrayAdapter<Estilo> carregaEstiloTabuleiro() {
		ArrayList<Estilo> regs = new ArrayList<Estilo>();
		
		regs.add(new Estilo(0,"Clássico"));
		regs.add(new Estilo(1,"Pirâmide"));
		regs.add(new Estilo(2,"Flecha"));
		regs.add(new Estilo(3,"Casa"));
		regs.add(new Estilo(4,"Cruz"));
		
		ArrayAdapter<Estilo> adapter = new ArrayAdapter<Estilo>(this,android.R.layout.simple_dropdown_item_1line, regs);		
		return adapter;
	}
	// Atualiza a lista de recordes de acordo com o estilo selecionado.
	private void atualizaListaRecordes() {
		// Reads the board code from the spinner's selected Estilo, queries its records and closes
		// the DAO before building the list adapter.
		Spinner mSpnTabuleiro = (Spinner) findViewById(R.rec.spnTabuleiro);
		Estilo estilo = (Estilo) mSpnTabuleiro.getSelectedItem();
				
		ArrayList<Recorde> recordes;
		RecordeDAO rDAO = new RecordeDAO();
		rDAO.open(this);
		recordes = rDAO.recuperarPorTabuleiro(estilo.getCodTabuleiro());
		rDAO.close();
		RecordeAdapter rAdapter = new RecordeAdapter(this, recordes);
		lvRecorde.setAdapter(rAdapter);		
	}
	
	/**
	 * Evento btConfig
	 */
	private void abrirConfig() {
		ImageView btConfig = (ImageView) findViewById(R.id.btConfig);
		btConfig.startAnimation(animBotao);

		// Adapters are set before obterConfiguracao, so setSelection there has items to select and
		// the preview has positions to read.
		if (layoutConfig.getVisibility() == View.INVISIBLE) {
			layoutJogar.setVisibility(View.INVISIBLE);
			layoutRecorde.setVisibility(View.INVISIBLE);

			GalleryBolaAdapter galAdapter = new GalleryBolaAdapter(this, getListaBolas());
			galleryBolas.setAdapter(galAdapter);
			
			GalleryFundoAdapter galFundoAdapter = new GalleryFundoAdapter(this, getListaFundos());
			galleryFundos.setAdapter(galFundoAdapter);
			
			// Altera para o estado anteriomente especificado
			obterConfiguracao();

			layoutConfig.startAnimation(menuSobe);
			layoutConfig.setVisibility(View.VISIBLE);
		} else {
			layoutConfig.startAnimation(menuDesce);
			layoutConfig.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Loads settings from ConfigDAO. A null result means nothing has been saved yet, and a default
	 * Config is used instead.
	 */
	private void obterConfiguracao() {
		//Abre o BD e pega configurações
		ConfigDAO cDAO = new ConfigDAO();
		cDAO.open(this);
		config = cDAO.recuperar();
		cDAO.close();
		
		//prepara caso seja a primeira vez executando
		if (config==null)
			config = new Config(0, 0, 0, 1);
		
		//configura os layouts de acordo com os valores do banco
		//coloca no estado
		galleryBolas.setSelection(config.getIndCorBola());
		// Stored indexes are gallery positions, so a saved ball index of 2 selects the third ball
		// (bola_verde).
		galleryFundos.setSelection(config.getIndFundo());
		
		CheckBox cbSom = (CheckBox) findViewById(R.id.cbSom);		
		// Sound is stored as an int flag: only 1 checks the box, and any other value leaves it
		// unchecked.
		if (config.getIndSom()==1) 
			cbSom.setChecked(true);
		else
			cbSom.setChecked(false);
		
		// Redraws the preview from the galleries' current positions.
		atualizaVisualizacao();
	}
	
	private void salvarConfiguracao() {
		// Relies on config having been loaded when the settings panel opened, since this writes
		// into that object.
		config.setIndCorBola(galleryBolas.getSelectedItemPosition());
		config.setIndFundo(galleryFundos.getSelectedItemPosition());
		
		CheckBox cbSom = (CheckBox) findViewById(R.id.cbSom);		
		if (cbSom.isChecked())
			config.setIndSom(1);
		else
			config.setIndSom(0);
		
		//Abre BD
		ConfigDAO cDAO = new ConfigDAO();
		// The DAO is opened, used for one salvar call with id, ball index, background index and
		// sound flag, and then closed.
		cDAO.open(this);
		
		//Salva Configurações
		cDAO.salvar(config.getId(), config.getIndCorBola(), config.getIndFundo(), config.getIndSom());
		
		//Fecha BD
		cDAO.close();
		
		// Retorna ao menu
		layoutConfig.startAnimation(menuDesce);
		layoutConfig.setVisibility(View.INVISIBLE);
	}

	//usado pelo gallery da escolha de tabuleiro
	private ArrayList<Drawable> getListaTabuleiros() {
		// Order is significant: the position clicked here becomes codTabuleiro for the game and
		// must match the codes in carregaEstiloTabuleiro.
		ArrayList<Drawable> tabs = new ArrayList<Drawable>();
		
		tabs.add(getResources().getDrawable(R.drawable.tab_classico));
		tabs.add(getResources().getDrawable(R.drawable.tab_piramide));
		tabs.add(getResources().getDrawable(R.drawable.tab_flecha));
		tabs.add(getResources().getDrawable(R.drawable.tab_casa));
		tabs.add(getResources().getDrawable(R.drawable.tab_cruz));
		
		return tabs;
	}

	private void clickSelectedTabuleiro(int selectedItemPos) {
		//abre a activity do jogo com o tabuleiro escolhido
		Intent i = new Intent(this,JogoPrincipal.class);
		Bundle b = new Bundle();
		// The clicked position goes to JogoPrincipal as an int extra under the key codTabuleiro,
		// so the first board sends 0.
		b.putInt("codTabuleiro", selectedItemPos);
		// All panels are hidden so the bare menu shows when the user returns from the game.
		layoutJogar.setVisibility(View.INVISIBLE);
		layoutRecorde.setVisibility(View.INVISIBLE);
		layoutConfig.setVisibility(View.INVISIBLE);
		i.putExtras(b);
		startActivity(i);
	}
	
	/**
	 * Eight ball styles. The list position is the value stored as the ball index, so reordering
	 * entries changes what saved settings mean.
	 */
	private ArrayList<Drawable> getListaBolas() {
		ArrayList<Drawable> bolas = new ArrayList<Drawable>();
		bolas.add(getResources().getDrawable(R.drawable.bola_vermelha));
		bolas.add(getResources().getDrawable(R.drawable.bola_azul));
		bolas.add(getResources().getDrawable(R.drawable.bola_verde));
		bolas.add(getResources().getDrawable(R.drawable.bola_lilas));
		bolas.add(getResources().getDrawable(R.drawable.bola_amarela));
		bolas.add(getResources().getDrawable(R.drawable.bola_prata));
		bolas.add(getResources().getDrawable(R.drawable.bola_azul_vidro));
		bolas.add(getResources().getDrawable(R.drawable.bola_vermelho_vidro));

		return bolas;
	}
	
	//Muda a cor da bola
	private void changeBorderForSelectedBola(int selectedItemPos) {
		//change border from Galery all of elements
		int count = galleryBolas.getChildCount();
		// Only the gallery's current child views are reset to the transparent background, then the
		// selected view gets the highlight. Padding is set on both so the border shows around the
		// image.
		for (int i = 0; i < count; i++) {
			ImageView imageView = (ImageView) galleryBolas.getChildAt(i);
			imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bola_transparente));
			imageView.setPadding(3, 3, 3, 3);
		}
		//change border of selected element
		ImageView imageView = (ImageView) galleryBolas.getSelectedView();
		imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bola_sel));
		imageView.setPadding(3, 3, 3, 3);
		// Keeps the preview in step with each new ball selection.
		atualizaVisualizacao();
	}
	
	private ArrayList<Drawable> getListaFundos() {
		// Seven background styles. As with balls, the list position is the stored background
		// index.
		ArrayList<Drawable> fundos = new ArrayList<Drawable>();
		fundos.add(getResources().getDrawable(R.drawable.mini_fundo_madeira_01));
		fundos.add(getResources().getDrawable(R.drawable.mini_fundo_madeira_02));
		fundos.add(getResources().getDrawable(R.drawable.mini_fundo_madeira_03));
		fundos.add(getResources().getDrawable(R.drawable.mini_fundo_areia));
		fundos.add(getResources().getDrawable(R.drawable.mini_fundo_tecido));
		fundos.add(getResources().getDrawable(R.drawable.mini_fundo_mar));
		fundos.add(getResources().getDrawable(R.drawable.mini_fundo_negro));

		return fundos;
	}
	
	private void changeBorderForSelectedFundo(int selectedItemPos) {
		//change border from Galery all of elements
		int count = galleryFundos.getChildCount();
		// Same border reset as the ball gallery, but the selected background gets the fundo_sel
		// highlight.
		for (int i = 0; i < count; i++) {
			ImageView imageView = (ImageView) galleryFundos.getChildAt(i);
			imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bola_transparente));
			imageView.setPadding(3, 3, 3, 3);
		}
		//change border of selected element
		ImageView imageView = (ImageView) galleryFundos.getSelectedView();
		imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.fundo_sel));
		imageView.setPadding(3, 3, 3, 3);
		
		// Keeps the preview in step with each new background selection.
		atualizaVisualizacao();		
	}
	
	private void atualizaVisualizacao() {
		// Copies the current gallery positions into config before asking it for resource ids, so
		// the preview shows unsaved choices. They reach the database only through
		// salvarConfiguracao.
		config.setIndCorBola(galleryBolas.getSelectedItemPosition());
		config.setIndFundo(galleryFundos.getSelectedItemPosition());
		
		// Pega os layouts e imagens
		LinearLayout layoutVisual = (LinearLayout) findViewById(R.id.layoutVisual);
		ImageView bolaVisual1 = (ImageView) findViewById(R.id.bolaVisual1);
		ImageView bolaVisual2 = (ImageView) findViewById(R.id.bolaVisual2);
		ImageView bolaVisual3 = (ImageView) findViewById(R.id.bolaVisual3);
		
		// Seta as novas configurações
		layoutVisual.setBackgroundResource(config.getResourceIdFundo());
		// All three preview balls share the resource Config gives for the current ball index.
		bolaVisual1.setImageResource(config.getResourceIdBola());
		bolaVisual2.setImageResource(config.getResourceIdBola());
		bolaVisual3.setImageResource(config.getResourceIdBola());		
	}
	
	/**
	 * Back closes the first visible panel in the order play, records, settings, with no slide
	 * animation, and ends the activity only when all three are hidden.
	 */
	@Override
	public void onBackPressed() {

	    // Fecha o jogo caso não exista uma janelas aberta, caso contrario 
		// fecha a ultima janela
		
		if (layoutJogar.getVisibility() == View.VISIBLE)
			layoutJogar.setVisibility(View.INVISIBLE);
		else if (layoutRecorde.getVisibility() == View.VISIBLE)
			layoutRecorde.setVisibility(View.INVISIBLE);
		else if (layoutConfig.getVisibility() == View.VISIBLE)
			layoutConfig.setVisibility(View.INVISIBLE);
		else
			finish(); // se não tem nada aberto então fecha
	}
}
