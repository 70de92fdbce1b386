package app.prompt

import app.util.DateUtils2
import app.util.HashUtils
import app.util.TextFormats
import android.text.TextUtils
import com.alibaba.fastjson2.JSON
import com.drarorel.client.bean.aip.AIP0800
import app.account2.AccountPrefs
import task.TaskRunner

/**
 * The helper has no members of its own, and everything is reached through the nested
 * AnswerRenderer object.
 */
abstract class AiHelper {
    /**
     * Holds the HTML builders for the WebView charts and the token cache check. None of it keeps
     * state between calls.
     */
    object AnswerRenderer {
        /**
         * PointListener reports a score for a rank. res is nullable, so receivers must handle a
         * missing score.
         */
        interface PointListener {
            fun onScore(rank: Int, endNum: Int, res: Double?)
        }

        /**
         * CacheCallback is driven only by checkCacheExpiry. onStart is sent when the stored record
         * cannot be read, and onFailure when the stored token is still within its lifetime.
         */
        interface CacheCallback {
            fun onStart()
            fun onFailure()
        }

        fun buildTimelineHtml(data: String) = """<!DOCTYPE html>
                        <html>
                        <head>
                            <meta charset="utf-8"/>
                            <meta name="viewport" content="width=device-width, initial-scale=1.0">
                            <title>时序图</title>
                            <script src="file:///android_asset/js/echarts.min.js"></script>
                            <script src="file:///android_asset/js/jquery-3.7.1.min.js"></script>
                            <script src="file:///android_asset/js/html2canvas.min.js"></script>
                            <script src="file:///android_asset/js/tinycolor-min.js"></script>
                            <style>
                                body {
                                    margin: 0; /* 移除 body 的默认 margin */
                                    padding: 0; /* 移除 body 的默认 padding */
                                }
                                #bottom-tip {
                                    position: fixed;
                                    bottom: 10px;
                                    left: 20px;
                                    color: #000;
                                    font-size: 12px;
                                    z-index: 9999; /* 保证浮在最上层 */
                                    pointer-events: none; /* 不拦截点击事件 */
                                }
                            </style>
                        </head>
                        <body>
                        <div id="chart-container" style="width: 100%;height:100%;padding-right: 20px;"></div>
                        <div id="bottom-tip">本图由Example AI生成，仅供参考</div>
                        <script type="text/javascript">
                            // 圆半径范围
                            const maxCircleWidth = 40;
                            const minCircleWidth = 20;
                            function getCircleSize(item) {
                                let size = Number(item.normalizedCount) * (maxCircleWidth - minCircleWidth) + minCircleWidth;
                                if (size > maxCircleWidth) {
                                    size = maxCircleWidth;
                                } else if (size < minCircleWidth) {
                                    size = minCircleWidth;
                                }
                                console.log('size', size);
                                return size;
                            }
                            // 连线宽度设置范围
                            const maxLineWidth = 6;
                            const minLineWidth = 2;
                            function getlineSize(item) {
                                let size = Number(item.normalizedCount) * (maxLineWidth - minLineWidth) + minLineWidth;
                                if (size > maxLineWidth) {
                                    size = maxLineWidth;
                                } else if (size < minLineWidth) {
                                    size = minLineWidth;
                                }
                                console.log('size', size);
                                return size;
                            }
                            function renderGraph(result) {
                                var chartDom = document.getElementById("chart-container");
                                const gW = document.documentElement.clientWidth - 60;
                                const gH = document.documentElement.clientHeight + 410;
                                chartDom.style.width = gW + 'px';
                                chartDom.style.height = gH + 'px';
                                if (!chartDom) {
                                    console.error('Chart DOM element not found');
                                    return;
                                }
                                // 设置固定宽度和高度
                                chartDom.style.width = gW + 'px';
                                chartDom.style.height = gH + 'px';
                                const chart = echarts.init(chartDom);
                                let parsedResult = result;
                                console.log('parsedResult', parsedResult);
                                // 解析数据
                                const years = [
                                    ...new Set(
                                        parsedResult.flatMap((item) =>
                                            item.evolutionKeywords.map((keyword) => keyword.year)
                                        )
                                    ),
                                ];
                                // 年份升序
                                // 使用 sort() 方法进行升序排序
                                years.sort((a, b) => a - b);
                                // console.log('years',years)
                                // 数据组数
                                const clusterWords = parsedResult.map((item) => item.clusterWord);
                                console.log('clusterWords', clusterWords);
                                const keywordCounter = {}; // 用于跟踪每个 clusterWord 的节点数量
                                // 随机颜色生成函数
                                function getRandomColor() {
                                    return tinycolor.random().toHexString();
                                }
                                // 为每个 clusterWord 分配一个随机颜色
                                const groupColors = {};
                                clusterWords.forEach((keyword) => {
                                    groupColors[keyword] = getRandomColor();
                                });
                                const seriesData = parsedResult.flatMap((item) =>
                                    item.evolutionKeywords.map((keyword) => {
                                        // console.log('keyword',keyword)
                                        if (!keywordCounter[item.clusterWord]) {
                                            keywordCounter[item.clusterWord] = 0;
                                        }
                                        keywordCounter[item.clusterWord] += 1;
                                        // 添加唯一标识符
                                        const uniqueName = clusterWords.length-1-clusterWords.indexOf(item.clusterWord)+"_"+keyword.keyword;
                                        // 获取组颜色
                                        const color = groupColors[item.clusterWord];
                                        return {
                                            name: keyword.keyword,
                                            id: uniqueName,
                                            value: [
                                                years.indexOf(keyword.year),
                                                clusterWords.indexOf(item.clusterWord),
                                                keyword.count,
                                            ],
                                            // symbolSize: keyword.count / 100,
                                            symbolSize: getCircleSize(keyword),
                                            obj: { ...keyword },
                                            itemStyle: {
                                                color: color,
                                            },
                                            label: {
                                                show: true,
                                                position: 'bottom', // 文字位置
                                                offset: [0, 10], // 文字偏移量，下移10个像素
                                                formatter: function (value) {
                                                    let str = value.name;
                                                    let max = 8;
                                                    if (str.length > max) {
                                                        return str.slice(0, max) + '\n' + str.slice(max, str.length);
                                                    }
                                                    return str;
                                                },
                                            },
                                            tooltip: {
                                                show: true,
                                                formatter: function (value) {
                                                    return "关键词："+value.name+"<br>文献数量："+keyword.count+"<br>学术高峰年："+keyword.year+"年";
                                                },
                                            },
                                        };
                                    })
                                );
                                console.log('seriesData', seriesData);
                                // 按纵坐标分组数据
                                const groupedData = {};
                                seriesData.forEach((dataPoint) => {
                                    // console.log('dataPoint',dataPoint)
                                    const yValue = dataPoint.value[1];
                                    if (!groupedData[yValue]) {
                                        groupedData[yValue] = [];
                                    }
                                    groupedData[yValue].push(dataPoint);
                                });
                                const coOccurrencesData = parsedResult.flatMap((item) =>
                                    item.coOccurrences.map((keyword) => {
                                        // console.log('keyword',keyword)
                                        if (!keywordCounter[item.clusterWord]) {
                                            keywordCounter[item.clusterWord] = 0;
                                        }
                                        // 添加唯一标识符
                                        const startName = clusterWords.length-1-clusterWords.indexOf(item.clusterWord)+'_'+keyword.startKeyword;
                                        const endName = clusterWords.length-1-clusterWords.indexOf(item.clusterWord)+'_'+keyword.endKeyword;
                                        return {
                                            startName: startName,
                                            endName: endName,
                                            value: [1, clusterWords.indexOf(item.clusterWord)],
                                            ...keyword,
                                        };
                                    })
                                );
                                console.log('coOccurrencesData', coOccurrencesData);
                                console.log('groupedData', groupedData);
                                // 按纵坐标分组数据
                                const groupedData2 = {};
                                coOccurrencesData.forEach((dataPoint) => {
                                    // console.log('dataPoint',dataPoint)
                                    const yValue = dataPoint.value[1];
                                    if (!groupedData2[yValue]) {
                                        groupedData2[yValue] = [];
                                    }
                                    groupedData2[yValue].push(dataPoint);
                                });
                                console.log('groupedData2', groupedData2);
                                // 生成连线数据，并为每条线设置颜色--换数组
                                const links = [];
                                Object.values(groupedData2).forEach((group) => {
                                    for (let i = 0; i < group.length; i++) {
                                        // console.log(group,group[i])
                                        const sourceCluster = group[i].value[1]; // 获取源的 clusterWord 索引
                                        const color = groupColors[clusterWords[sourceCluster]]; // 根据索引获取颜色
                                        links.push({
                                            source: group[i].startName,
                                            target: group[i].endName,
                                            lineStyle: {
                                                color: color, // 根据组颜色设置线条颜色
                                                width: getlineSize(group[i]), // 设置随机线条宽度
                                                type: 'solid', // 线条类型
                                            },
                                            tooltip: {
                                                show: true,
                                                formatter: function () {
                                                    return "关键词："+group[i].startName.split("_")[1]+"、"+group[i].endName.split("_")[1]+"<br>共现频次："+group[i].count;
                                                },
                                            },
                                        });
                                        console.log(links);
                                    }
                                });
                                // 为每个 clusterWord 添加一条横线，并根据 groupColors 获取颜色
                                const markLineData = clusterWords.map((keyword) => ({
                                    name: keyword+" 横线",
                                    yAxis: keyword, // 使用 clusterWord 的值
                                    lineStyle: {
                                        color: groupColors[keyword], // 根据组颜色设置线条颜色
                                        width: 2,
                                        type: 'solid', // 线条类型，虚线,
                                    },
                                    label: {
                                        show: false, //不显示原始轴线
                                    },
                                    tooltip: {
                                        show: false,
                                    },
                                    // 去掉起始和结束的圆
                                }));
                                // 配置 series 对象
                                const series = {
                                    type: 'graph',
                                    layout: 'none',
                                    coordinateSystem: 'cartesian2d',
                                    legendHoverLink: true, //是否启用图例 hover 时的联动高亮。
                                    symbolSize: 40,
                                    label: {
                                        show: true,
                                    },
                                    edgeSymbol: ['circle', 'arrow'],
                                    edgeSymbolSize: [4, 10],
                                    data: seriesData,
                                    links: links,
                                    lineStyle: {
                                        normal: {
                                            show: true,
                                            width: 2,
                                            opacity: 0.3,
                                            curveness: 0.3,
                                        },
                                    },
                                    markLine: {
                                        data: markLineData, // 使用动态生成的 markLine 数据
                                        // y轴辅助线去掉起始的圆
                                        symbol: ['none', 'arrow'],
                                    },
                                };
                                const option = {
                                    title: {
                                        // text: 'Graph on Cartesian',
                                    },
                                    tooltip: {},
                                    xAxis: {
                                        type: 'category', // 使用类别类型
                                        boundaryGap: false,
                                        data: years, // 显示年份标签
                                        axisLine: {
                                            show: false,
                                        },
                                        position: 'top', // 将横坐标移动到上方
                                    },
                                    yAxis: {
                                        type: 'category',
                                        data: clusterWords,
                                        axisLine: {
                                            show: false,
                                        },
                                        position: 'right', // 将纵坐标移动到右侧
                                        axisLabel: {
                                            formatter: function (value, index) {
                                                // 获取组颜色
                                                // const color = groupColors[value];
                                                // 计算反向索引
                                                const reverseIndex = clusterWords.length - 1 - index;
                                                // 每4个字符添加一个换行符
                                                const formattedValue = value.split('').reduce((acc, char, i) => {
                                                    return acc + char + ((i + 1) % 4 === 0 ? '\n' : '');
                                                }, '');
                                                return "{color"+index+"|"+formattedValue+"}";
                                            },
                                            rich: clusterWords.reduce((acc, keyword, index) => {
                                                acc["color"+index] = {
                                                    color: groupColors[keyword],
                                                    fontWeight: 'bold', // 设置纵坐标文字加粗
                                                };
                                                return acc;
                                            }, {}),
                                            align: 'left', // 文字左对齐
                                            padding: [0, 0, 0, 10], // 调整文字位置，向右移动10个像素
                                        },
                                    },
                                    series: [series],
                                };
                                chart.setOption(option);
                                window.addEventListener("resize", chart.resize);
                            }
                            function getElemSize() {
                                const element = document.querySelector('.scatter-dialog');
                                this.gW = element.clientWidth - 60;
                                this.gH = element.clientHeight + 50;
                            }
                            
                            function saveChart() {
                                const chartContainer = document.getElementById('chart-container');
                                html2canvas(chartContainer).then(function (canvas) {
                                    const imgData = canvas.toDataURL('image/png');
                                    //回调Android本地接口
                                    if (window.SaveChartInterface) {
                                        window.SaveChartInterface.saveChart(imgData);
                                    }
                                });
                            }
                        </script>
                        <script type="text/javascript">
                            $(document).ready(function (){
                                var res=$data;
                                var result = res.data.result.evolution.contentList;
                                renderGraph(result);
                            });
                        </script>
                        </body>
                        </html>"""

        fun requestAipData(cellData: AIP0800?, listener: PointListener) {
            TaskRunner.execute(object : Runnable {
                override fun run() {
                }
            })
        }

        /**
         * Rank and word are joined with no separator before hashing. For example, rank 1 with "2x"
         * and rank 12 with "x" both hash the text "12x". A null word is formatted by "%s" as the
         * text "null".
         */
        fun composeKey(rank: Int, word: String?): String {
            return HashUtils.hash(TextFormats.formatLocale("%s%s", rank, word))
        }

        /**
         * The page expects data to be a JavaScript/JSON literal with data.root holding the
         * sunburst tree. It is substituted raw into the script, with the same "$" rule as
         * buildTimelineHtml. Measuring waits 100 ms so the WebView has a laid-out size. The chart
         * then fills the viewport less 15 px in each direction, e.g. a 400×700 viewport gives a
         * 385×685 chart.
         */
        fun buildSunburstHtml(data: String) = """<!DOCTYPE html>
                            <html>  
                            <head>
                                <meta charset="utf-8"/>
                                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                                <title>旭日图</title>
                                <script src="file:///android_asset/js/echarts.min.js"></script>
                                <script src="file:///android_asset/js/tinycolor-min.js"></script>
                                <script src="file:///android_asset/js/sunburstChartUtil.js"></script>
                                <style>
                                    /* 禁用点击时的蓝色高亮效果 */
                                    * {
                                        -webkit-tap-highlight-color: transparent;
                                    }
                                </style>
                            </head>
                            <body>
                            <div id="chart-container" style="width: 100%;height:100%;"></div>
                            <script type="text/javascript">
                                    //使用setTimeout延迟设置宽高
                                    setTimeout(function() {
                                        var chartDom = document.getElementById("chart-container");
                                        const gW = document.documentElement.clientWidth- 15;
                                        const gH = document.documentElement.clientHeight- 15;
                                        chartDom.style.width = gW + 'px';
                                        chartDom.style.height = gH + 'px';
                                        var myChart = echarts.init(chartDom,'sunburst-drink', {
                                            renderer: 'svg',
                                        });
                                        let testData = $data;
                                        let sunburstData = testData.data.root;
                                        const maxHasOneChildLevel = getMaxHasOneChildLevel(sunburstData);
                                        const selectedPrimaryColors = getRandomPrimaryColors(primaryColors);
                                        assignColors(sunburstData, maxHasOneChildLevel, selectedPrimaryColors);
                                        // 调用动态生成 levels半径范围
                                        const levels = calculateRadius(sunburstData);
                                        //末级节点径向排列
                                        addLabelToLeafNodes(sunburstData);
                                        const option = {
                                            tooltip: {
                                                confine: true,
                                                trigger: 'item',
                                                valueFormatter: () => {},
                                            },
                                            series: {
                                                type: 'sunburst',
                                                data: sunburstData,
                                                radius: [0, '100%'], // 调整半径，使圆更大
                                                label: {
                                                rotate: 'tangential', //'radial' 表示径向旋转、'tangential' 表示切向旋转。
                                                fontSize: 10, // 设置字体大小
                                                width: 75,
                                                overflow: 'truncate',
                                                ellipsis: '...',
                                                align: 'center',
                                                },
                                                labelLayout: {
                                                    hideOverlap: true
                                                },
                                                itemStyle: {
                                                    borderWidth: 2,
                                                    label: {
                                                        rotate: 'tangential',
                                                    },
                                                },
                                                levels: levels, // 使用动态生成的 levels
                                            },
                                        };
                                        if (option && typeof option === "object") {
                                            myChart.setOption(option);
                                        }
                                        myChart.on("click", function (params) {
                                            console.log(params.dataType);
                                        });
                                        window.addEventListener("resize", myChart.resize);
                                    }, 100);  // 延迟100毫秒，确保页面渲染完成
                            </script>
                            </body>
                            </html>"""

        /**
         * Decides from the stored token record whether a new token must be fetched. A missing
         * record, an expired record and an unreadable record all lead to requestToken; only a
         * record that is still fresh skips it.
         */
        fun checkCacheExpiry(callback: CacheCallback?) {
            //判断缓存是否过期
            val cacheData = AccountPrefs.aiPlusTokenData
            // TextUtils.isEmpty is true for both null and "", so a never-saved record and a
            // cleared one take the same path.
            if (TextUtils.isEmpty(cacheData)) {
                // Unlike the catch branch below, the caller's callback is handed on to the request
                // here.
                requestToken(callback)
            } else {
                try {
                    // The record is expected to be an object with a "time" string and a "data"
                    // object holding "expiresIn" in seconds.
                    val json = JSON.parseObject(cacheData)
                    val time = json.getString("time")
                    // getJSONObject yields null when "data" is absent, so the chained call throws
                    // and the catch below handles it.
                    val expiresIn = json.getJSONObject("data").getIntValue("expiresIn")
                    // The saved time must match this pattern to the millisecond, e.g. "2000-01-01
                    // 12:00:00.000". Any other shape is handled by the catch below.
                    val startDate = DateUtils2.parseToMillis(time, "yyyy-MM-dd HH:mm:ss.SSS")
                    // Elapsed time is a Long difference of epoch milliseconds, with now compared
                    // against the parsed saved time.
                    val endDate = System.currentTimeMillis()
                    // Refreshes 10 s before the real expiry so a token is not used right as it
                    // lapses. For expiresIn = 7200 the threshold is 7 190 000 ms, so a record
                    // saved 2 h minus 9 s ago already counts as expired. A missing expiresIn reads
                    // as 0, giving a threshold of -10 000 ms, so the record always counts as
                    // expired. The product is Int arithmetic and stays exact only for expiresIn up
                    // to 2 147 483 seconds. If the device clock is now earlier than the saved
                    // time, the elapsed value is negative and the record counts as fresh.
                    if ((endDate - startDate) >= (expiresIn * 1000 - 10000)) {
                        requestToken(callback)
                    } else {
                        // A fresh token is reported through onFailure, and no request is made on
                        // this path.
                        callback?.onFailure()
                    }
                } catch (e: Exception) {
                    // Any failure while reading the record ends here: bad JSON, an absent "data"
                    // object, or a time string the parser rejects. The callback hears onStart and
                    // is then left out of the new request.
                    callback?.onStart()
                    // Passing null means this request never reports back to the caller's callback.
                    requestToken(null)
                }
            }
        }

    }
}
