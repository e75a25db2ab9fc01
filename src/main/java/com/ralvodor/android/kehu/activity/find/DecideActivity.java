/*
 * Runs a question-and-answer decision flow for the decideGuid taken from the intent. init starts
 * two requests: one loads the question rows and picks the first question, the other loads the
 * answer rows. tempquestions holds both the questions and their choices, which are rows whose
 * Parentid is the current question's guid, and each row is removed once it is picked. Tapping a
 * choice extends a path string that is compared with every answer's path. A match shows the answer
 * panel; otherwise the flow moves to the choice's NextQuestion.
 */
package com.ralvodor.android.kehu.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;
import com.ralvodor.android.kehu.activity.order.InputOrderActivity;
import com.ralvodor.android.kehu.api.ApiClient;
import com.ralvodor.android.kehu.util.JSONUtil;
import com.ralvodor.android.kehu.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 智能决策
 */
public class DecideActivity extends BaseActivity {

	private ListView listView;
	private MyAdapter adapter;
	private LinearLayout ll_question;
	private LinearLayout ll_answer;
	private TextView txt_title;
	private TextView txt_answer;
	/**
	 * Path of the choices taken so far. Each tap appends the current question number and the first
	 * character of the choice title; for example, question 3 with a choice titled "A. yes" appends
	 * "3A".
	 */
	private String answer = "";
	private Button btn_wen;

	/**
	 * QuestionNo of the question on screen; it stays 0 until a first question is found.
	 */
	private int now = 0;

	private String decideGuid;

	private Map<String, String> nowQuestion;
	private List<Map<String, String>> questions = new ArrayList<Map<String, String>>();
	/**
	 * Working copy that getFirstQuestion, getNextQuestion and getNowAnswers consume by removing
	 * each row they pick.
	 */
	private List<Map<String, String>> tempquestions = new ArrayList<Map<String, String>>();
	/**
	 * Answer rows; each has a DecideAnswerPath that is matched against answer and a
	 * DecideAnswerResult that is shown on a match.
	 */
	private List<Map<String, String>> anwers = new ArrayList<Map<String, String>>();
	/**
	 * Choice rows of the current question; MyAdapter shows this list.
	 */
	private List<Map<String, String>> nowAnwers = new ArrayList<Map<String, String>>();

	@Override
	protected boolean hasActionBar() {
		return true;
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_decide;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);

		listView = (ListView) findViewById(R.id.listview);
		ll_question = (LinearLayout) findViewById(R.id.ll_question);
		ll_answer = (LinearLayout) findViewById(R.id.ll_answer);
		txt_title = (TextView) findViewById(R.id.txt_title);
		txt_answer = (TextView) findViewById(R.id.txt_answer);

		adapter = new MyAdapter(this);
		listView.setAdapter(adapter);

		btn_wen = (Button) findViewById(R.id.btn_wen);
		btn_wen.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DecideActivity.this,
						InputOrderActivity.class);
				intent.putExtra("ordertype",
						"daee457e-61cb-43ee-93e2-741f02c4180f");
				intent.putExtra("title", "咨询");
				// Passes on the content extra this screen received, with fixed text put in front
				// of it.
				intent.putExtra("content",
						"我要咨询" + getIntent().getStringExtra("content"));
				startActivity(intent);
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The choice row comes from the tag that MyAdapter.getView set on the row's text
				// view.
				TextView txt = (TextView) view.findViewById(R.id.txt_answer);
				@SuppressWarnings("unchecked")
				Map<String, String> map = (Map<String, String>) txt.getTag();
				answer += now + map.get("DecideQuestionTitle").substring(0, 1);

				// Paths are compared ignoring case, and the whole accumulated path must equal the
				// answer path. The first match ends the flow by swapping the question panel for
				// the answer panel.
				for (int i = 0; i < anwers.size(); i++) {
					if (answer
							.toLowerCase()
							.equals(anwers.get(i).get("DecideAnswerPath")
									.toLowerCase())) {
						txt_answer.setText(anwers.get(i).get(
								"DecideAnswerResult"));
						ll_question.setVisibility(View.GONE);
						ll_answer.setVisibility(View.VISIBLE);
						return;
					}
				}

				// With no match, the flow advances to the choice's NextQuestion and the list is
				// refreshed with that question's choices.
				getNextQuestion(map.get("NextQuestion"));
				adapter.notifyDataSetChanged();

			}
		});

		this.decideGuid = getIntent().getStringExtra("decideGuid");
		showWaitDialog();
		// Both requests share the one wait dialog opened above, and whichever response comes first
		// hides it.
		ApiClient.getQuestions(this, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				hideWaitDialog();
				Map<String, String> map = JSONUtil.getStringMap(response);

				if (map.get("state").toString().equals("0")) {

					Map<String, String> map_data = JSONUtil.getStringMap(map
							.get("data"));
					List<Map<String, String>> list = JSONUtil
							.getStringList(map_data.get("rows"));
					// An empty or missing row list leaves the earlier data and the screen
					// unchanged.
					if (list != null && list.size() > 0) {

						questions.clear();
						questions.addAll(list);

						tempquestions.clear();
						tempquestions.addAll(list);

						getFirstQuestion();
						adapter.notifyDataSetChanged();
					}
				} else {
					AppContext.showToast(map.get("des") + "");
				}

			}
		}, decideGuid);

		ApiClient.getAnswers(this, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				hideWaitDialog();
				Map<String, String> map = JSONUtil.getStringMap(response);

				if (map.get("state").toString().equals("0")) {
					Map<String, String> map_data = JSONUtil.getStringMap(map
							.get("data"));
					List<Map<String, String>> list = JSONUtil
							.getStringList(map_data.get("rows"));
					if (list != null && list.size() > 0) {

						anwers.clear();
						anwers.addAll(list);

					}
				} else {
					AppContext.showToast(map.get("des") + "");
				}

			}
		}, decideGuid);

	}

	/**
	 * Takes the first row whose ISFirst is "1", removes it from tempquestions, reads its
	 * QuestionNo into now, shows its title, and then moves its choices into nowAnwers.
	 */
	private void getFirstQuestion() {
		now = 0;
		if (tempquestions != null && tempquestions.size() > 0) {
			for (int i = 0; i < tempquestions.size(); i++) {
				if (tempquestions.get(i).get("ISFirst").equals("1")) {
					nowQuestion = tempquestions.get(i);
					tempquestions.remove(i);
					now = StringUtils.toInt(nowQuestion.get("QuestionNo"));
					break;
				}
			}
		}
		txt_title.setText(nowQuestion.get("DecideQuestionTitle"));
		getNowAnswers();
	}

	/**
	 * Works like getFirstQuestion but looks for the row whose DecideQuestionGuid equals
	 * nextQuestion. If no row matches, nowQuestion and now keep their previous values.
	 */
	private void getNextQuestion(String nextQuestion) {
		if (tempquestions != null && tempquestions.size() > 0) {
			for (int i = 0; i < tempquestions.size(); i++) {
				if (tempquestions.get(i).get("DecideQuestionGuid")
						.equals(nextQuestion)) {
					nowQuestion = tempquestions.get(i);
					tempquestions.remove(i);
					now = StringUtils.toInt(nowQuestion.get("QuestionNo"));
					break;
				}
			}
		}
		txt_title.setText(nowQuestion.get("DecideQuestionTitle"));
		getNowAnswers();
	}

	/**
	 * Moves every row whose Parentid equals the current question's guid from tempquestions into
	 * nowAnwers. The index steps back after each removal so the row that shifts into that slot is
	 * still checked. When tempquestions is empty, nowAnwers is left as it was.
	 */
	private void getNowAnswers() {
		if (nowQuestion != null) {
			if (tempquestions != null && tempquestions.size() > 0) {
				nowAnwers.clear();
				for (int i = 0; i < tempquestions.size(); i++) {
					if (tempquestions.get(i).get("Parentid")
							.equals(nowQuestion.get("DecideQuestionGuid"))) {
						nowAnwers.add(tempquestions.get(i));
						tempquestions.remove(i);
						i--;
					}
				}
			}
		}
	}

	/**
	 * Shows each row of nowAnwers by its title. getItem returns null, so the click handler reads
	 * the row from the text view's tag instead.
	 */
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public MyAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return nowAnwers.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.answer_item,
						null);
				holder = new ViewHolder();
				holder.txt_answer = (TextView) convertView
						.findViewById(R.id.txt_answer);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.txt_answer.setText(nowAnwers.get(position).get(
					"DecideQuestionTitle"));
			holder.txt_answer.setTag(nowAnwers.get(position));

			return convertView;
		}

	}

	private class ViewHolder {

		public TextView txt_answer;

	}

}
