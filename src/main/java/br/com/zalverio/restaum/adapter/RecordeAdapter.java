/*
 * Turns a list of Recorde entries into rows for a list view, each built from the lista_recorde
 * layout and filled with rank, name, pieces left and formatted time. The list is kept by
 * reference, so count and items follow its current contents.
 */
package br.com.zalverio.restaum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.zalverio.restaum.R;
import br.com.zalverio.restaum.modelo.Recorde;
import br.com.zalverio.restaum.util.Format;

import java.util.List;

public class RecordeAdapter extends BaseAdapter {
	private List<Recorde> lista;
	private Context context;

	public RecordeAdapter(Context context, List<Recorde> lista) {
		this.context = context;
		this.lista = lista;
	}

	public int getCount() {
		return lista.size();
	}

	public Object getItem(int position) {
		return lista.get(position);
	}

	/**
	 * The id is only the index, so a given record's id changes if the list is reordered.
	 */
	public long getItemId(int position) {
		// A implementação padrão
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Recorde item = lista.get(position);
		LayoutInflater infater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// convertView is not reused, so every call inflates a fresh row.
		View view = infater.inflate(R.layout.lista_recorde, null);

		// Atualiza a posição
		TextView tvPos = (TextView) view.findViewById(R.rec.tvPos);
		// Position is zero-based, so position 0 shows "1º".
		tvPos.setText(String.valueOf(position + 1) + "º");

		// Atualiza o nome.
		TextView tvNome = (TextView) view.findViewById(R.rec.tvNome);
		tvNome.setText(item.getNome());

		// Atualiza a quantidade de peças restantes.
		TextView tvRestou = (TextView) view.findViewById(R.rec.tvRestou);
		tvRestou.setText("Restou: " + item.getQtdResta());

		// Atualiza o tempo gasto.
		TextView tvTempo = (TextView) view.findViewById(R.rec.tvTempo);
		tvTempo.setText("Tempo: " + Format.formataTempo(item.getTempoGasto()));
		
		return view;
	}
}
