package app.prompt

import android.text.TextUtils
import app.account2.AccountPrefs
import log.Logger
import app.util.TextFormats
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject

abstract class AiHelper {

	/** 构造请求报文 */
	class AnswerRenderer {

		/** 构造 JSON 报文 */
		fun buildPayload(
			actionType: String?,
			module: String?,
			specialized: String?,
			question: String,
			thinking: Boolean,
			fullVersion: Boolean,
			dataSource: String,
			network: Boolean,
			sid: String
		): String {
			val json = JSONObject().apply {
				put("sid", sid)
				// A null or empty actionType builds a free-chat payload with a question key. Any
				// other value builds a templated payload with content and fillText instead.
				if (TextUtils.isEmpty(actionType)) {
					put("question", question)
					// Thinking mode sets only the type here, so chatModel, network, uid and
					// deepseek are not sent.
					if (thinking) {
						put("type", "default");
					} else {
						put("feature", "")
						put("probe", false)
						put("type", "intent")
						put("isImage", false)
						put("deepseek", fullVersion)
						// The match is exact and case-sensitive. Any other value, including an
						// empty one, falls back to ALLBASE, and only HX also sends hxtypes.
						if (dataSource == "HX") {
							put(
								"hxtypes",
								JSONArray().apply { add("Y") }
							)
							put("chatModel", "HX")
						} else if (dataSource == "FOREIGN") {
							put("chatModel", "FOREIGN")
						} else {
							put("chatModel", "ALLBASE")
						}
						put("network", network)
						put("uid", AccountPrefs.getLoginUid())
					}
                    // Both free-chat modes add these keys, but the templated branch never does.
                    put("fileids", JSONArray())
                    put("AppPCShareNumber", "0.0.8")
				} else {
                    // Both start as the raw question. "润色批改" keeps fillText as the question, and
                    // an unknown actionType sends the question as both content and fillText.
                    var content = question
                    var fillText = question
					when (actionType) {
						"选题推荐" -> {
							put("type", "11")
							// The fullest template needs both values. If specialized is set
							// without module, specialized is ignored.
							if (!TextUtils.isEmpty(module) && !TextUtils.isEmpty(specialized)) {
                                fillText =
                                        TextFormats.formatLocale("请在%s专辑%s专题的研究学科领域下，根据以下的内容：%s，生成5个论文题目。", module, specialized, question)
								// The question fills two slots, so for a question "X" both the
								// research topic and the direction read "X".
								content =
									TextFormats.formatLocale("我是%s领域的教授。你是我的科研助手、跨领域的行业专家，具备%s领域有扎实的学术专业知识，请以“%s”为研究主题，生成5个“%s”方向的论文研究选题。要求选题紧靠相关领域的最新发展和前沿问题，具有学术研究价值。", module, specialized, question, question)
							} else if (!TextUtils.isEmpty(module)) {
                                fillText =
										TextFormats.formatLocale("请在%s专辑的研究学科领域下，根据以下的内容：%s，生成5个论文题目。", module, question)
									content =
                                    TextFormats.formatLocale("我是%s领域的教授。你是我的科研助手、跨领域的行业专家，具备领域有扎实的学术专业知识，请以“%s”为研究主题，生成5个“%s”方向的论文研究选题。要求选题紧靠相关领域的最新发展和前沿问题，具有学术研究价值。", module, question, question)
							} else {
								fillText = TextFormats.formatLocale("根据以下的内容：%s，生成5个论文题目。", question)
								content =
                                    TextFormats.formatLocale("我是领域的教授。你是我的科研助手、跨领域的行业专家，具备领域有扎实的学术专业知识，请以“%s”为研究主题，生成5个“%s”方向的论文研究选题。要求选题紧靠相关领域的最新发展和前沿问题，具有学术研究价值。", question, question)
							}
						}

						"文章大纲" -> {
							put("type", "12")
							fillText = TextFormats.formatLocale("请根据：“%s”题目生成文章大纲", question)
							content =
                                TextFormats.formatLocale("我是一名大学教授，你是我的科研助理、跨领域的行业专家。请你完成以%s为研究主题的论文大纲。大纲要包括以下几个部分:文章标题（不显示“文章标题：”）。正文部分包括：引言、相关工作、研究方法、研究结论、未来工作和参考文献。正文格式要求按二级标题列提纲。一级标题是中文数字，二级标题是阿拉伯数字。",
										question)
						}

                        "概念解释" -> {
							put("type", "21")
							fillText = TextFormats.formatLocale("请解释：“%s”的概念", question);
							content =
									TextFormats.formatLocale("请你用学术语言对“%s”一词做概念解释，要使用准确、简洁、具体的语言进行表达，避免使用模糊的词汇和术语，遵守概念解释的相关规范。", question)
						}

						"改写" -> {
							put("type", "18")
							fillText = TextFormats.formatLocale("请改写以下内容：%s", question)
							content = if (!TextUtils.isEmpty(module)) {
                                TextFormats.formatLocale("你是一位擅长学术论文写作、经验丰富的教授，擅长多种文体的写作，具有丰富的论文写作经验，熟知论文写作规范。请你对以下内容：“%s”用%s的语气进行中文改写。改写后确保内容意思一致，表述清晰，语言流畅，不要出现语法错误。",
                                    question, module)
							} else {
                                TextFormats.formatLocale("你是一位擅长学术论文写作、经验丰富的教授，擅长多种文体的写作，具有丰富的论文写作经验，熟知论文写作规范。请你对以下内容：“%s”用正式得体的语气进行中文改写。改写后确保内容意思一致，表述清晰，语言流畅，不要出现语法错误。",
                                        question)
							}
						}

						"润色批改" -> {
							put("type", "19");
							// fillText stays the plain question here
							if (!TextUtils.isEmpty(module)) {
								content =
                                    TextFormats.formatLocale("你是一位擅长学术论文写作、经验丰富的教授，擅长多种文体的写作，具有丰富的论文写作经验，熟知论文写作规范。请你对以下内容：“%s”用%s进行文字润色。你可以对内容的逻辑结构进行优化，使表达更加的丰满、清晰、严谨。不要使用模糊或含糊不清的词汇和术语。",
                                        question, module)
							} else {
								content =
                                    TextFormats.formatLocale("你是一位擅长学术论文写作、经验丰富的教授，擅长多种文体的写作，具有丰富的论文写作经验，熟知论文写作规范。请你对以下内容：“%s”用中文进行文字润色。你可以对内容的逻辑结构进行优化，使表达更加的丰满、清晰、严谨。不要使用模糊或含糊不清的词汇和术语。",
                                        question);
							}
						}

						"扩写" -> {
							put("type", "15")
							fillText = TextFormats.formatLocale("请扩写以下内容：%s", question)
							content =
                                TextFormats.formatLocale("你是一位教授、跨领域的行业专家，掌握丰富的科研方法，熟知论文写作规范，具备数据分析能力。 请你对以下内容：“%s”进行中文扩写。请你在原文的基础上，适当补充、增加论点的深度，使论据更充实，使文章更加准确和有说服力。要求： 1、扩写的内容要有深度且详实。2、语言清晰、简洁，并且保持一致的学术写作风格。3、重点要突出，不要有不必要的扩写。4、避免与已经发表的论文，有过多的重复。5、适当的补充论点的深度、使论据更充实，使文章更加准确和有说服力",
                                    question)
						}

						"缩写" -> {
							put("type", "17")
							fillText = TextFormats.formatLocale("请缩写以下内容：%s", question)
							content =
                                TextFormats.formatLocale("你是跨领域的行业专家，掌握丰富的科研方法，熟知论文写作规范，具备数据分析能力，请你对：“%s”进行中文缩写，要求紧扣主题、语言精炼，删除无效、冗长赘述。保持论述主题集中。",
                                    question)
						}

						"续写" -> {
							put("type", "16")
							fillText = TextFormats.formatLocale("请续写以下内容：%s", question)
							content =
                                TextFormats.formatLocale("你是跨领域的行业专家，掌握丰富的科研方法，熟知论文写作规范，具备数据分析能力，请你对：“%s”进行中文续写。要求续写内容思路连贯、紧扣研究主题。避免使用模糊或含糊不清的词汇和术语，结构清晰。",
                                    question)
						}

						"文献综述" -> {
							put("type", "13")
							// Here fillText is a fixed value and does not contain the question.
							fillText = "wxzs"
							content =
                                TextFormats.formatLocale("请以“%s”为主题，生成文献综述",
                                        question)
						}

						"据意查词" -> {
							put("type", "20")
							if (!TextUtils.isEmpty(module)) {
								fillText = TextFormats.formatLocale("请推荐：“%s”的词语的%s", question, module);
								// The template has seven %s slots. The question fills the first
								// and module fills the other six, so adding or removing a slot
								// means changing the argument list to match.
								content =
										TextFormats.formatLocale(
                                            "你是一位经验丰富的教授，请根据关键词“%s”生成10个%s并对生成的%s有解释说明！要求:\n"
													+ "1、回答专业，言简意赅；\n"
													+ "2、请你理解并紧扣关键词的含义，根据关键词的语境生成%s和对应的解释说明。\n"
													+ "3、生成的%s的解释不要胡编，要和生成的%s一致。\n"
													+ "4、你必须保证生成的内容不要重复。\n"
													+ "5.生成的%s必须逻辑通顺，不要生成和关键词无关的内容。\n"
													+ "6.不能生成错别字，不能有语法错误。\n"
													+ "7.你必须保证不能胡编乱造。近义词输出的格式如下：\n"
													+ "1、xxx\n"
													+ "2、xxx\n"
													+ "3、xxx\n"
													+ "4、...",
                                            question, module, module, module, module, module, module);
							} else {
								fillText = TextFormats.formatLocale("请推荐：“%s”的词语的近义词", question);
								content =
										TextFormats.formatLocale(
                                            "你是一位经验丰富的教授，请根据关键词“%s”生成10个近义词并对生成的近义词有解释说明！要求:\n"
													+ "1、回答专业，言简意赅；\n"
													+ "2、请你理解并紧扣关键词的含义，根据关键词的语境生成近义词和对应的解释说明。\n"
													+ "3、生成的近义词的解释不要胡编，要和生成的近义词一致。\n"
													+ "4、你必须保证生成的内容不要重复。\n"
													+ "5.生成的近义词必须逻辑通顺，不要生成和关键词无关的内容。\n"
													+ "6.不能生成错别字，不能有语法错误。\n"
													+ "7.你必须保证不能胡编乱造。近义词输出的格式如下：\n"
													+ "1、xxx\n"
													+ "2、xxx\n"
													+ "3、xxx\n"
													+ "4、...",
                                            question);
							}
						}

						"言词答句" -> {
							put("type", "22")
							fillText = TextFormats.formatLocale("请推荐关于：“%s”相关主题的句子", question)
							content =
                                TextFormats.formatLocale(
                                    "你是一位文学系教授，请根据主题词\"%s\"为我查找5个相关主题的格言。要求：你必须要理解格言的含义，格言内容中不需要出现作者的名字；格言内容中不需要出现格言的来源；紧扣主题、立意准确，无错别字和语法错误。你可以参考样例的格式回答。样例（不显示“样例”）：\n"
											+ "1、xxx。\n"
											+ "2、xxx。\n"
											+ "3、...", question)
						}

						else -> {
							// Any action type not matched above is sent as type "10", with content
							// and fillText left as the question.
							put("type", "10")
						}
					}
					// The model key is always sent. It stays an empty string unless fullVersion is
					// set, and then the put below overwrites it.
					put("model", "")
					put("content", content)
					put("fillText", fillText)
					if (fullVersion) put("model", "deepseek-r1")
				}
			}
			// This logs the same serialized string that is returned, including sid and, in free
			// chat, uid.
			Logger.log("发出去的问题:" + json.toJSONString());

			return json.toJSONString();
		}
	}

}
