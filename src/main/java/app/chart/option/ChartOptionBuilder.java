/*
 * Builds ECharts option objects as JavaScript source text: bar, line, heatmap, dual-axis
 * bar-and-line, ring pie, radar, theme river, stacked bar, word cloud and bars with mark points.
 * All builders but the word-cloud one first reject null arguments, then return an empty string
 * when a required input is empty. Otherwise they splice the caller's ready-made literals (arrays,
 * objects, numbers) into a fixed template. No state is shared, so calls may come in any order
 * through the one instance. The output holds functions and constructor calls, so it must be run as
 * JavaScript where the echarts global exists; a JSON parser would reject it.
 */
package app.chart.option;

import app.util.StringUtils;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each method has the same three steps: null checks, an emptiness guard that returns early with an
 * empty string, then concatenation of a fixed template. A caller can test the result for emptiness
 * to tell whether there is anything to draw.
 */
public final class ChartOptionBuilder {
    /**
     * The single shared instance. The class has no mutable fields, so each call's result depends
     * only on its arguments.
     */
    public static final ChartOptionBuilder instance = new ChartOptionBuilder();

    /**
     * Private, so the instance field is the only way to reach the builders.
     */
    private ChartOptionBuilder() {
    }

    /**
     * Builds a single-series vertical bar chart. xData fills the category axis, yData gives the
     * bar heights, and name becomes the value-axis title. xData and yData are inserted bare, so
     * each must already be a JavaScript array literal such as ['A','B'] and [3,5]. name is wrapped
     * in single quotes by the template, so it is passed as plain text. Bar i is drawn over
     * category i, so the two arrays line up by position.
     */
    public final String barChartOption(String name, String xData, String yData) {
        // The null checks run before the emptiness guard. A null argument therefore throws an
        // exception naming the parameter rather than producing an empty result.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(xData, "xData");
        Intrinsics.checkNotNullParameter(yData, "yData");
        // If any argument is empty, no template is built. Without this guard the output would
        // contain a slot such as "data: ," with no value, which would not evaluate as a literal.
        if (StringUtils.anyEmpty(name, xData, yData)){
            // The empty string is the only failure signal this method gives, so a caller must
            // check for it before handing the text to a chart.
            return "";
        }
        // The template uses JavaScript syntax: unquoted keys, single-quoted strings and an
        // arrow-function axis formatter. The formatter passes each tick through toLocaleString, so
        // 1234567 shows as 1,234,567 in an English locale. With name Count, xData ['Mon','Tue']
        // and yData [3,5], the output holds data: ['Mon','Tue'] under xAxis, name: 'Count' under
        // yAxis and data: [3,5] in the single bar series. barWidth 55% makes each bar just over
        // half its category band.
        return "{\n" +
                "                        tooltip: {\n" +
                "                            trigger: 'axis',\n" +
                "                            axisPointer: {\n" +
                "                                type: 'line',\n" +
                "                                lineStyle: {\n" +
                "                                    color: '#ccc',\n" +
                "                                    type: 'dashed'\n" +
                "                                }\n" +
                "                            },\n" +
                "                            backgroundColor: '#fff',\n" +
                "                            borderColor: '#eee',\n" +
                "                            borderWidth: 1,\n" +
                "                            textStyle: {\n" +
                "                                color: '#333'\n" +
                "                            }\n" +
                "                        },\n" +
                "                        xAxis: {\n" +
                "                            type: 'category',\n" +
                "                            data: " + xData + ",\n" +
                "                            axisTick: { show: false },\n" +
                "                            axisLine: {\n" +
                "                                lineStyle: {\n" +
                "                                    color: '#ccc'\n" +
                "                                }\n" +
                "                            }\n" +
                "                        },\n" +
                "                        yAxis: {\n" +
                "                            type: 'value',\n" +
                "                            name: '" + name + "',\n" +
                "                            axisLabel: {\n" +
                "                                formatter: val => val.toLocaleString()\n" +
                "                            },\n" +
                "                            axisLine: {\n" +
                "                                show: true,\n" +
                "                                lineStyle: {\n" +
                "                                    color: '#999',\n" +
                "                                    width: 1\n" +
                "                                }\n" +
                "                            },\n" +
                "                            splitLine: {\n" +
                "                                lineStyle: {\n" +
                "                                    color: '#eee'\n" +
                "                                }\n" +
                "                            }\n" +
                "                        },\n" +
                "                        grid: {\n" +
                "                            left: '4%',\n" +
                "                            right: '6%',\n" +
                "                            top: '27px',\n" +
                "                            bottom: '6%',\n" +
                "                            bottom: '1px',\n" +
                "                            containLabel: true\n" +
                "                        },\n" +
                "                        series: [\n" +
                "                            {\n" +
                "                                type: 'bar',\n" +
                "                                barWidth: '55%',\n" +
                "                                itemStyle: {\n" +
                "                                    color: '#716df7',\n" +
                "                                    borderRadius: [0, 0, 0, 0]\n" +
                "                                },\n" +
                "                                data: "+yData+",\n" +
                "                            }\n" +
                "                        ]\n" +
                "                    }";
    }

    /**
     * Builds a single-series line chart with a shaded area under the line. The argument rules
     * match barChartOption: xData and yData are bare array literals that line up by position, and
     * name is the quoted value-axis title. The tooltip is triggered along the axis, so hovering
     * anywhere in a category column shows that point's value.
     */
    public final  String lineChartOption(String name,String xData,String yData) {
        // Throws on a null argument before any text is built, so partial output is never returned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(xData, "xData");
        Intrinsics.checkNotNullParameter(yData, "yData");
        // Returning early keeps the axis and series slots from being emitted empty, which would
        // leave nothing after data: in the literal.
        if (StringUtils.anyEmpty(name, xData, yData)){
            // An empty string here means no chart can be built from the inputs.
            return "";
        }
        // boundaryGap false places the first and last points on the axis ends instead of centring
        // them in category bands. The area fill is a vertical gradient from (0,0) to (0,1), that
        // is top to bottom. It fades the line's own colour, #4a75eb or rgb 74,117,235, from alpha
        // 0.15 at the line to 0 at the axis. The LinearGradient constructor needs the echarts
        // global when the text is evaluated. The circle symbols are 8 pixels across, with a
        // 2-pixel white border.
        return "{\n" +
                "                        tooltip: {\n" +
                "                            trigger: 'axis'\n" +
                "                        },\n" +
                "                        xAxis: {\n" +
                "                            type: 'category',\n" +
                "                            boundaryGap: false,\n" +
                "                            data: " + xData + ",\n" +
                "                        },\n" +
                "                        yAxis: {\n" +
                "                            type: 'value',\n" +
                "                            name: '" + name + "',\n" +
                "                            axisLabel: {\n" +
                "                                formatter: value => value.toLocaleString()\n" +
                "                            },\n" +
                "                            axisLine: {\n" +
                "                                show: true,\n" +
                "                                lineStyle: {\n" +
                "                                    color: '#999',\n" +
                "                                    width: 1\n" +
                "                                }\n" +
                "                            },\n" +
                "                            splitLine: {\n" +
                "                                lineStyle: {\n" +
                "                                    color: '#eee'\n" +
                "                                }\n" +
                "                            }\n" +
                "                        },\n" +
                "                        grid: {\n" +
                "                            left: '4%',\n" +
                "                            right: '6%',\n" +
                "                            top: '27px',\n" +
                "                            bottom: '6%',\n" +
                "                            bottom: '1px',\n" +
                "                            containLabel: true\n" +
                "                        },\n" +
                "                        series: [\n" +
                "                            {\n" +
                "                                type: 'line',\n" +
                "                                smooth: false,\n" +
                "                                symbol: 'circle',\n" +
                "                                symbolSize: 8,\n" +
                "                                lineStyle: {\n" +
                "                                    width: 2,\n" +
                "                                    color: '#4a75eb'\n" +
                "                                },\n" +
                "                                itemStyle: {\n" +
                "                                    color: '#4a75eb',\n" +
                "                                    borderWidth: 2,\n" +
                "                                    borderColor: '#fff'\n" +
                "                                },\n" +
                "                                areaStyle: {\n" +
                "                                    color: new echarts.graphic.LinearGradient(\n" +
                "                                        0, 0, 0, 1,\n" +
                "                                        [\n" +
                "                                            { offset: 0, color: 'rgba(74,117,235,0.15)' },\n" +
                "                                            { offset: 1, color: 'rgba(74,117,235,0)' }\n" +
                "                                        ]\n" +
                "                                    )\n" +
                "                                },\n" +
                "                                data: " + yData + "\n" +
                "                            }\n" +
                "                        ]\n" +
                "                    }";
    }
    /**
     * Builds a heatmap over two category axes, with a vertical colour scale from minValue to
     * maxValue written as plain integers (min: 0, max: 12). data must be an array literal of
     * triples. The emitted map call swaps the first two entries, so an input [2, 5, 7] is plotted
     * at x index 5, y index 2 with value 7. A value of 0 turns into '-', because item[2] || '-'
     * treats 0 as false. The tooltip finds the chart through an element with id 'chart' and reads
     * the y label at params.data['1'], which is the swapped y index.
     */
    public final String heatmapChartOption(String xAxisData, String yAxisData, String data, int minValue, int maxValue) {
        // Throws an exception naming the parameter if any of the three strings is null. The two
        // int bounds cannot be null.
        Intrinsics.checkNotNullParameter(xAxisData, "xAxisData");
        Intrinsics.checkNotNullParameter(yAxisData, "yAxisData");
        Intrinsics.checkNotNullParameter(data, "data");
        // Only the three literal slots are tested. minValue and maxValue are always written, so a
        // call with both at 0 still yields a scale with min 0 and max 0.
        if (StringUtils.anyEmpty(xAxisData,yAxisData,data)){
            // An empty result skips the whole template, including the tooltip and label
            // formatters.
            return "";
        }
        // X labels are cut into lines of 5 characters. 'ABCDEFGHIJKL' has ceil(12/5) = 3 rows and
        // shows as ABCDE, FGHIJ, KL; labels of 5 or fewer characters stay whole. The Java text
        // writes '\\n' so the script receives the escape sequence, not a raw line break that would
        // split the JavaScript string literal. Y labels longer than 4 characters become their
        // first 4 plus '...'. The mark line's y points, 5% and 75%, equal the grid's top and top
        // plus height (5% + 70%), so they must move with the grid.
        return "{\n" +
                "                        tooltip: {\n" +
                "                            position: 'top',\n" +
                "                            trigger: 'item',\n" +
                "                            confine: true,\n" +
                "                            formatter: function (params, ticket, callback) {\n" +
                "                                var myChart = echarts.init(document.getElementById('chart'));\n" +
                "                                var yAxisData = myChart.getModel().getComponent('yAxis').option.data;\n" +
                "                                var yAxisDataIndex = params.data['1'];\n" +
                "                                return (\n" +
                "                                  '"+"" +
                "' +\n" +
                "                                  params.name +\n" +
                "                                  '、' +\n" +
                "                                  yAxisData[yAxisDataIndex] +\n" +
                "                                  '<br/>共现次数：' +\n" +
                "                                  params.data['2']\n" +
                "                                );\n" +
                "                            }\n" +
                "                          },\n" +
                "                          grid: {\n" +
                "                            left: '20%',\n" +
                "                            top: '5%',\n" +
                "                            height: '70%'\n" +
                "                          },\n" +
                "                          xAxis: {\n" +
                "                            type: 'category',\n" +
                "                            axisLabel:{\n" +
                "                                        interval:0,\n" +
                "                                        rotate:60,\n" +
                "                                        formatter: function (params) {\n" +
                "                                        var newParamsName = '';\n" +
                "                                        var paramsNameNumber = params.length; \n" +
                "                                        var provideNumber = 5;\n" +
                "                                        var rowNumber = Math.ceil(paramsNameNumber / provideNumber);\n" +
                "                                        if (paramsNameNumber > provideNumber) {\n" +
                "                                          for (var i = 0; i < rowNumber; i++) {\n" +
                "                                            var tempStr = '';\n" +
                "                                            var start = i * provideNumber;\n" +
                "                                            var end = start + provideNumber;\n" +
                "                                            if (i == rowNumber - 1) {\n" +
                "                                              tempStr = params.substring(start, paramsNameNumber);\n" +
                "                                            } else {\n" +
                "                                              tempStr = params.substring(start, end) + '\\n';\n" +
                "                                            }\n" +
                "                                            newParamsName += tempStr;\n" +
                "                                          }\n" +
                "                                        } else {\n" +
                "                                          newParamsName = params;\n" +
                "                                        }\n" +
                "                                        return newParamsName;\n" +
                "                                      }\n" +
                "                                    },\n" +
                "                            data: "+xAxisData+",\n" +
                "                            splitArea: {\n" +
                "                              show: true\n" +
                "                            }\n" +
                "                          },\n" +
                "                          yAxis: {\n" +
                "                            type: 'category',\n" +
                "                           axisLabel:{\n" +
                "                                        interval:0,\n" +
                "                                        rotate:0,\n" +
                "                                        formatter: function (value) {\n" +
                "                                        if (value.length > 4) {\n" +
                "                                          return value.slice(0, 4) + '...';\n" +
                "                                        }\n" +
                "                                        return value;\n" +
                "                                        }\n" +
                "                                    },\n"+
                "                            data: "+yAxisData+ ",\n" +
                "                            splitArea: {\n" +
                "                              show: true\n" +
                "                            }\n" +
                "                          },\n" +
                "                          visualMap: {\n" +
                "                            min: " + minValue + ",\n" +
                "                            max: " + maxValue + ",\n" +
                "                            calculable: true,\n" +
                "                             orient: 'vertical',\n" +
                "                            left: 'right',\n" +
                "                            bottom: '35%',\n" +
                "                        inRange: {\n" +
                "                                   color: ['#E8E7EE', \"#4B0C77\"]\n" +
                "                                 },\n" +
                "                            textStyle:{\n" +
                "                                  fontSize:9,\n" +
                "                                  fontWeight:'bold',\n" +
                "                                  fontFamily : 'SimHei'\n" +
                "                                }\n" +
                "                          },\n" +
                "                          series: [\n" +
                "                            {\n" +
                "                              name: 'Punch Card',\n" +
                "                              type: 'heatmap',\n" +
                "                         markLine:{\n" +
                "                        silent:true,\n" +
                "                                data: [\n" +
                "                        [\n" +
                "                                {\n" +
                "                                    x: '20%',\n" +
                "                                    y: '5%'\n" +
                "                                },\n" +
                "                                {\n" +
                "                                    x: '90%',\n" +
                "                                    y: '75%'\n" +
                "                                }\n" +
                "                            ]\n" +
                "                        ]},\n" +
                "                            data:" + data + "\n" +
                "                            .map(function (item) {\n" +
                "                            return [item[1], item[0], item[2] || '-'];\n" +
                "                        }),\n" +
                "                              label: {\n" +
                "                                show: true,\n" +
                "                        textStyle:{\n" +
                "                                  fontSize:9,\n" +
                "                                  fontWeight:'bold',\n" +
                "                                  fontFamily : 'SimHei'\n" +
                "                                }\n" +
                "                              },\n" +
                "                              emphasis: {\n" +
                "                                itemStyle: {\n" +
                "                                  shadowBlur: 10,\n" +
                "                                  shadowColor: 'rgba(0, 0, 0, 0.5)'\n" +
                "                                }\n" +
                "                              }\n" +
                "                            }\n" +
                "                          ]\n" +
                "                        }";
    }


    /**
     * Builds a bar-plus-line chart with two value axes over one category axis. seriesData01 draws
     * bars against the left axis (yAxisIndex 0), and seriesData02 draws a line against the right
     * axis (yAxisIndex 1). A legend entry only toggles the series whose name equals it exactly.
     * The fixed names therefore appear in the legend, the axis names and the series, and must be
     * changed together.
     */
    public final String dualAxisBarLineOption(String xAxisData,String seriesData01,String seriesData02) {
        // A null argument throws here, before the emptiness guard can return an empty result.
        Intrinsics.checkNotNullParameter(xAxisData, "xAxisData");
        Intrinsics.checkNotNullParameter(seriesData01, "seriesData01");
        Intrinsics.checkNotNullParameter(seriesData02, "seriesData02");
        // All three literals are needed: the category array and one value array per series.
        if (StringUtils.anyEmpty(xAxisData,seriesData01,seriesData02)){
            // Returning early avoids emitting a series with a missing data value.
            return "";
        }
        // The line labels and the right axis both append '%' to the raw number, so seriesData02
        // must already hold percentages. 12.5 shows as 12.5%, while the fraction 0.125 would show
        // as 0.125%. The bar fill LinearGradient(1, 1, 0, 0, ...) runs from the bottom-right
        // corner (offset 0) to the top-left (offset 1). borderRadius [10, 10, 0, 0] rounds only
        // the two top corners of each bar. confine keeps the cross-pointer tooltip inside the
        // chart area.
        return "{\n" +
                "                        tooltip:{\n" +
                "                           confine: true,\n" +
                "                           trigger: 'axis',\n" +
                "                              axisPointer: {\n" +
                "                                type: 'cross',\n" +
                "                                label: {\n" +
                "                                  backgroundColor: '#6a7985',\n" +
                "                                },\n" +
                "                              },\n" +
                "                          },\n" +
                "                          legend: {\n" +
                "                            padding:[15,0,0,0],\n" +
                "                            data: ['学者量', '学者量增长率'],\n" +
                "                          },\n" +
                "                          xAxis: {\n" +
                "                            type: 'category',\n" +
                "                            axisLabel:{\n" +
                "                              fontSize: '12',\n" +
                "                              fontFamily:'simhei',\n" +
                "                            },\n" +
                "                            data: "+xAxisData+"\n" +
                "                          },\n" +
                "                          yAxis:[ {\n" +
                "                            type: 'value',\n" +
                "                            name:'学者量',\n" +
                "                            axisLabel:{\n" +
                "                              fontSize: '12',\n" +
                "                              fontFamily:'simhei',\n" +
                "                            }\n" +
                "                          },\n" +
                "                           {\n" +
                "                            type: 'value',\n" +
                "                            name:'学者量增长率',\n" +
                "                            axisLabel:{\n" +
                "                              fontSize: '12',\n" +
                "                              fontFamily:'simhei',\n" +
                "                              formatter:'{value}%',\n" +
                "                            }\n" +
                "                          }],\n" +
                "                          grid: {\n" +
                "                                left: 60,\n" +
                "                                right:60\n" +
                "                               },\n" +
                "                          series: [\n" +
                "                            {\n" +
                "                              data: "+seriesData01+",\n" +
                "                              name:'学者量',\n" +
                "                              type: 'bar',\n" +
                "                              yAxisIndex:0,\n" +
                "                              showBackground: true,\n" +
                "                              backgroundStyle: {\n" +
                "                                color: 'rgba(180, 180, 180, 0.2)'\n" +
                "                              },\n" +
                "                              barWidth:'50%',\n" +
                "                              itemStyle: {\n" +
                "                                    color: new echarts.graphic.LinearGradient(1, 1, 0, 0, [\n" +
                "                                        {\n" +
                "                                            offset: 0,\n" +
                "                                            color: '#4B0C77'\n" +
                "                                        },\n" +
                "                                        {\n" +
                "                                            offset: 1,\n" +
                "                                            color: '#9E7FB6'\n" +
                "                                        }\n" +
                "                                    ]),\n" +
                "                              borderRadius: [10, 10, 0, 0], \n" +
                "                            }},\n" +
                "                            {\n" +
                "                              data: " + seriesData02 + ",\n" +
                "                              name:'学者量增长率',\n" +
                "                              type: 'line',\n" +
                "                              color:'#11B01F',\n" +
                "                              yAxisIndex:1,\n" +
                "                              label:{\n" +
                "                                show:true,\n" +
                "                                formatter:function(params){ \n" +
                "                                              return  params.value+'%'\n" +
                "                                            },\n" +
                "                                fontSize: '12',\n" +
                "                              fontFamily:'simhei',\n" +
                "                              fontWeight:'bold'\n" +
                "                              },\n" +
                "                              showBackground: true,\n" +
                "                              backgroundStyle: {\n" +
                "                                color: 'rgba(180, 180, 180, 0.2)'\n" +
                "                              }\n" +
                "                            }\n" +
                "                          ]\n" +
                "                        }";
    }


    /**
     * Emits the same two-axis bar-and-line layout as dualAxisBarLineOption, with different fixed
     * names in the legend, axes and series. The two templates are separate text, so a layout
     * change to one does not reach the other. The argument rules are the same: a category array,
     * bar values for the left axis and percentage values for the right axis.
     */
    public final String institutionDualAxisOption(String xAxisData,String seriesData01,String seriesData02) {
        // Each argument is checked for null in order, and the first null one throws.
        Intrinsics.checkNotNullParameter(xAxisData, "xAxisData");
        Intrinsics.checkNotNullParameter(seriesData01, "seriesData01");
        Intrinsics.checkNotNullParameter(seriesData02, "seriesData02");
        // An empty category array or series array ends the method before any text is built.
        if (StringUtils.anyEmpty(xAxisData,seriesData01,seriesData02)){
            // The caller receives an empty string instead of an option with a hole in it.
            return "";
        }
        // Each of the two legend entries must match a series name exactly, and each axis name
        // repeats the name of the series plotted on it. The grid keeps fixed 60-pixel margins on
        // the left and right, where the two value axes draw their labels. The cross axis pointer
        // shows a readout on the category axis and on both value axes.
        return "{\n" +
                "                        tooltip:{\n" +
                "                           confine: true,\n" +
                "                           trigger: 'axis',\n" +
                "                              axisPointer: {\n" +
                "                                type: 'cross',\n" +
                "                                label: {\n" +
                "                                  backgroundColor: '#6a7985',\n" +
                "                                },\n" +
                "                              },\n" +
                "                          },\n" +
                "                          legend: {\n" +
                "                            padding:[15,0,0,0],\n" +
                "                            data: ['机构量', '机构量增长率'],\n" +
                "                          },\n" +
                "                          xAxis: {\n" +
                "                            type: 'category',\n" +
                "                            axisLabel:{\n" +
                "                              fontSize: '12',\n" +
                "                              fontFamily:'simhei',\n" +
                "                            },\n" +
                "                            data: "+xAxisData+"\n" +
                "                          },\n" +
                "                          yAxis:[ {\n" +
                "                            type: 'value',\n" +
                "                            name:'机构量',\n" +
                "                            axisLabel:{\n" +
                "                              fontSize: '12',\n" +
                "                              fontFamily:'simhei',\n" +
                "                            }\n" +
                "                          },\n" +
                "                           {\n" +
                "                            type: 'value',\n" +
                "                            name:'机构量增长率',\n" +
                "                            axisLabel:{\n" +
                "                              fontSize: '12',\n" +
                "                              fontFamily:'simhei',\n" +
                "                              formatter:'{value}%',\n" +
                "                            }\n" +
                "                          }],\n" +
                "                          grid: {\n" +
                "                                left: 60,\n" +
                "                                right:60\n" +
                "                               },\n" +
                "                          series: [\n" +
                "                            {\n" +
                "                              data: "+seriesData01+",\n" +
                "                              name:'机构量',\n" +
                "                              type: 'bar',\n" +
                "                              yAxisIndex:0,\n" +
                "                              showBackground: true,\n" +
                "                              backgroundStyle: {\n" +
                "                                color: 'rgba(180, 180, 180, 0.2)'\n" +
                "                              },\n" +
                "                              barWidth:'50%',\n" +
                "                               itemStyle: {\n" +
                "                                    color: new echarts.graphic.LinearGradient(1, 1, 0, 0, [\n" +
                "                                        {\n" +
                "                                            offset: 0,\n" +
                "                                            color: '#4B0C77'\n" +
                "                                        },\n" +
                "                                        {\n" +
                "                                            offset: 1,\n" +
                "                                            color: '#9E7FB6'\n" +
                "                                        }\n" +
                "                                    ]),\n" +
                "                                    borderRadius: [10, 10, 0, 0], \n" +
                "                            }},\n" +
                "                            {\n" +
                "                              data: "+seriesData02+",\n" +
                "                              name:'机构量增长率',\n" +
                "                              type: 'line',\n" +
                "                              color:'#11B01F',\n" +
                "                              yAxisIndex:1,\n" +
                "                              label:{\n" +
                "                                show:true,\n" +
                "                                formatter:function(params){ \n" +
                "                                              return  params.value+'%'\n" +
                "                                            },\n" +
                "                                fontSize: '12',\n" +
                "                              fontFamily:'simhei',\n" +
                "                              fontWeight:'bold'\n" +
                "                              },\n" +
                "                              showBackground: true,\n" +
                "                              backgroundStyle: {\n" +
                "                                color: 'rgba(180, 180, 180, 0.2)'\n" +
                "                              }\n" +
                "                            }\n" +
                "                          ]\n" +
                "                        }";
    }


    /**
     * Builds a ring chart with a scrolling vertical legend on the right and fixed text in the
     * ring's hole. seriesData01 must be an array literal of objects carrying name and value,
     * because the tooltip formatter reads val.data.name and val.data.value. val.percent is
     * computed by the chart, so a slice of 25 out of a total of 100 shows 25 in the percentage
     * part.
     */
    public final String pieChartOption(String seriesData01) {
        // With a single argument there is one null check, and it throws before the emptiness test
        // runs.
        Intrinsics.checkNotNullParameter(seriesData01, "seriesData01");
        // Uses StringUtils.isEmpty rather than anyEmpty because there is only one input to test.
        if (StringUtils.isEmpty(seriesData01)){
            // An empty result means there are no slices to draw.
            return "";
        }
        // radius ['40%', '70%'] makes a ring rather than a full disc. center ['30%', '50%'] shifts
        // it left of the legend, which is pinned 20 pixels from the right edge. The label sits at
        // position 'center' with a fixed formatter, so every slice shows the same text in the
        // hole. The tooltip formatter logs each hovered item to the console before returning its
        // HTML. scaleSize 3 enlarges a hovered slice by 3 pixels.
        return "{\n" +
                "                          tooltip: {\n" +
                "                            trigger: 'item',\n" +
                "                            formatter: function (val) {\n" +
                "                              console.log(val);\n" +
                "                              return val.data.name + \"<br />相关发文数：\" + val.data.value + \"<br />占比：（\" + val.percent + \"%）\"\n" +
                "                            },\n" +
                "                             borderColor: 'transparent',\n" +
                "                             backgroundColor: 'rgba(0,0,0,0.7)',\n" +
                "                             textStyle: {\n" +
                "                               color: '#ffffff',\n" +
                "                               fontSize:12\n" +
                "                             }\n" +
                "                          },\n" +
                "                          legend: {\n" +
                "                            type: 'scroll',\n" +
                "                            orient: 'vertical',\n" +
                "                            align: 'right',\n" +
                "                            right: 20,\n" +
                "                            top: 10,\n" +
                "                            \n" +
                "                            itemGap: 16,\n" +
                "                            itemWidth: 30,\n" +
                "                            itemHeight: 16,\n" +
                "                            \n" +
                "                            textStyle: {\n" +
                "                              color: \"#333333\",\n" +
                "                              fontSize: 12,\n" +
                "                            }\n" +
                "                          },\n" +
                "                          series: [\n" +
                "                            {\n" +
                "                              name: 'Access From',\n" +
                "                              type: 'pie',\n" +
                "                              radius: ['40%', '70%'],\n" +
                "                              center: ['30%', '50%'],\n" +
                "                              avoidLabelOverlap: false,\n" +
                "                              label: {\n" +
                "                                show: true,\n" +
                "                                position: 'center',\n" +
                "                                formatter: '重点学科'\n" +
                "                              },\n" +
                "                              emphasis: {\n" +
                "                                label: {\n" +
                "                                  show: true,\n" +
                "                                },\n" +
                "                                scaleSize: 3,\n" +
                "                                itemStyle: {\n" +
                "                                    shadowBlur: 5,\n" +
                "                                    shadowColor: 'rgba(0, 0, 0, 0.8)'\n" +
                "                                }\n" +
                "                              },\n" +
                "                              labelLine: {\n" +
                "                                show: false\n" +
                "                              },\n" +
                "                              data: "+seriesData01+"\n" +
                "                            }\n" +
                "                          ]\n" +
                "                        }";
    }


    /**
     * Builds a ring chart with a title and subtitle centred in its hole. Only data is tested for
     * emptiness, so an empty title or subtitle still produces an option, with a blank heading
     * line.
     */
    public final String titledPieChartOption(String title, String subTitle,String data) {
        // title and subTitle must be non-null even though they may be empty.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(data, "data");
        // TextUtils.isEmpty is true for null or zero length. Null has already been rejected above,
        // so here it catches only the empty string.
        if (TextUtils.isEmpty(data)){
            // No ring is built when data is empty, whatever the title holds.
            return "";
        }
        // title and subTitle are wrapped in rich-text tags inside single quotes. {b|...} takes the
        // style under textStyle.rich.b (font size 14), and {a|...} takes the one under
        // subtextStyle.rich.a (size 20, blue). A renamed tag must be renamed in its rich block
        // too. Slice labels are hidden, which keeps the hole free for the centred title. data is
        // an array of name/value objects, and each slice gets a 10-pixel corner radius and a
        // 2-pixel white border.
        return "{\n" +
                "                   title: {\n" +
                "                        text: '{b|"+title+"}',\n" +
                "                        subtext: '{a|"+subTitle+"}',\n" +
                "                        subtextStyle:{\n" +
                "                          rich:{\n" +
                "                              a:{\n" +
                "                                  fontSize:\"20\",\n" +
                "                                  color:'#4772fa'\n" +
                "                              }\n" +
                "                          }  \n" +
                "                        },\n" +
                "                        textStyle:{\n" +
                "                            rich:{\n" +
                "                                b:{\n" +
                "                                    fontSize:\"14\"\n" +
                "                                    \n" +
                "                                }\n" +
                "                            }\n" +
                "                        },\n" +
                "                        left: 'center',\n" +
                "                        top:\"center\"\n" +
                "                    },\n" +
                "                  tooltip: {\n" +
                "                    confine: true,\n" +
                "                    trigger: 'item'\n" +
                "                  },\n" +
                "                  legend: {\n" +
                "                    top: '5%',\n" +
                "                    left: 'center',\n" +
                "                    type: 'scroll'\n" +
                "                  },\n" +
                "                  series: [\n" +
                "                    {\n" +
                "                      name: '',\n" +
                "                      type: 'pie',\n" +
                "                      radius: ['40%', '70%'],\n" +
                "                      avoidLabelOverlap: false,\n" +
                "                      itemStyle: {\n" +
                "                        borderRadius: 10,\n" +
                "                        borderColor: '#fff',\n" +
                "                        borderWidth: 2\n" +
                "                      },\n" +
                "                      label: {\n" +
                "                        show: false,\n" +
                "                        position: 'center'\n" +
                "                      },\n" +
                "                    \n" +
                "                      labelLine: {\n" +
                "                        show: false\n" +
                "                      },\n" +
                "                       data:"+ data + ",\n" +
                "                    }\n" +
                "                  ]\n" +
                "                }";
    }


    /**
     * Builds a radar chart. indicatorData is an array literal of axis definitions, seriesData is
     * an array of data items, and legendData holds the legend names. selectedData is an object
     * literal mapping legend names to true or false, which sets which items are visible at first.
     */
    public final String radarChartOption(String legendData,String selectedData,String indicatorData,String seriesData) {
        // Each of the four literals, including selectedData, must be non-null.
        Intrinsics.checkNotNullParameter(legendData, "legendData");
        Intrinsics.checkNotNullParameter(selectedData, "selectedData");
        Intrinsics.checkNotNullParameter(indicatorData, "indicatorData");
        Intrinsics.checkNotNullParameter(seriesData, "seriesData");
        // The emptiness guard covers legendData, indicatorData and seriesData. selectedData is
        // null-checked above and then inserted as given.
        if (StringUtils.anyEmpty(legendData,indicatorData,seriesData)){
            // An empty result means no radar can be drawn from the inputs.
            return "";
        }
        // radius 115 and center ['50%', '70%'] place the radar low in the view, below the legend
        // at top 10%. The negative name padding [-10, -12] pulls the indicator names in toward the
        // radar. A legend entry toggles the data item whose name matches it, so names in
        // legendData and selectedData must equal the name fields inside seriesData.
        return "{\n" +
                "                        tooltip:{\n" +
                "                             confine: true,\n" +
                "                             trigger : 'item'\n" +
                "                          },\n" +
                "                            legend: {\n" +
                "                              top:\"10%\",\n" +
                "                              type:'scroll',\n" +
                "                            data: " + legendData + ",\n" +
                "                            selected: " + selectedData + "\n" +
                "                          },\n" +
                "                          radar: {\n" +
                "                              name: {\n" +
                "                                 textStyle: {\n" +
                "                                    padding: [-10, -12]\n" +
                "                                }\n" +
                "                              },\n" +
                "                             indicator: " + indicatorData + ",\n" +
                "                             radius: 115,\n" +
                "                             center: [\"50%\", \"70%\"],\n" +
                "                          },\n" +
                "                         series: [\n" +
                "                            {\n" +
                "                              name: 'Budget vs spending',\n" +
                "                              type: 'radar',\n" +
                "                              data: " + seriesData + "\n" +
                "                            }\n" +
                "                          ]\n" +
                "                        }";
    }


    /**
     * Emits the same radar template as radarChartOption with a smaller radius (100 instead of 115)
     * and a higher centre (60% down instead of 70%). It takes the same four literals under the
     * same rules.
     */
    public final String radarChartWithRadiusOption(String legendData,String selectedData,String indicatorData,String seriesData) {
        // Null checks come first, so the emptiness guard below only ever sees non-null strings.
        Intrinsics.checkNotNullParameter(legendData, "legendData");
        Intrinsics.checkNotNullParameter(selectedData, "selectedData");
        Intrinsics.checkNotNullParameter(indicatorData, "indicatorData");
        Intrinsics.checkNotNullParameter(seriesData, "seriesData");
        // As in radarChartOption, selectedData is left out of the emptiness guard.
        if (StringUtils.anyEmpty(legendData,indicatorData,seriesData)){
            // Returning early avoids emitting an indicator or data slot with no value.
            return "";
        }
        // With radius 100 the radar spans 200 pixels across, and centred at 60% of the height it
        // sits 10% higher than in radarChartOption. The two templates are separate text, so
        // changes to the legend, tooltip or series settings must be made in each.
        return "{\n" +
                "                        tooltip:{\n" +
                "                             confine: true,\n" +
                "                             trigger : 'item'\n" +
                "                          },\n" +
                "                            legend: {\n" +
                "                              top:\"10%\",\n" +
                "                              type:'scroll',\n" +
                "                              data: " + legendData + ",\n" +
                "                              selected: " + selectedData + "\n" +
                "                          },\n" +
                "                          radar: {\n" +
                "                              name: {\n" +
                "                                  textStyle: {\n" +
                "                                    padding: [-10, -12]\n" +
                "                                }\n" +
                "                              },\n" +
                "                            indicator: " + indicatorData + ",\n" +
                "                            radius: 100,\n" +
                "                            center: [\"50%\", \"60%\"],\n" +
                "                          },\n" +
                "                         series: [\n" +
                "                            {\n" +
                "                              name: 'Budget vs spending',\n" +
                "                              type: 'radar',\n" +
                "                              data: " + seriesData + "\n" +
                "                            }\n" +
                "                          ]\n" +
                "                        }";
    }


    /**
     * Builds a theme-river chart on a single time axis over a dark horizontal gradient background.
     * title is inserted without quotes, unlike the names in the other builders, so the caller must
     * pass a complete JavaScript string literal such as 'Topics'. seriesData is an array of [time,
     * value, name] triples, the layout the tooltip formatter indexes into, and legendData lists
     * the names.
     */
    public final String themeRiverOption(String title,String legendData,String seriesData) {
        // A null title, legend or series literal throws an exception naming the parameter.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(legendData, "legendData");
        Intrinsics.checkNotNullParameter(seriesData, "seriesData");
        // All three values are spliced in as bare literals, so any one of them being empty ends
        // the method.
        if (StringUtils.anyEmpty(title,legendData,seriesData)){
            // Without this return an empty title would leave "text: ," in the output.
            return "";
        }
        // The tooltip formatter reads the time from params[0].data[0], then appends one line per
        // river at that time. Each line is the name (data[2]), a tab, the value (data[1]) and a
        // fixed unit suffix. With items [t, 15, 'A'] and [t, 4, 'B'], it returns the header for t
        // followed by a line for A with 15 and a line for B with 4, separated by <br/>. The
        // background gradient runs from x 0 to x2 1 at a constant y, so it changes colour from
        // left to right.
        return "{\n" +
                "                    backgroundColor: {\n" +
                "                                    type: 'linear',\n" +
                "                                    x: 0,\n" +
                "                                    y: 0,\n" +
                "                                    x2: 1,\n" +
                "                                    y2: 0,\n" +
                "                                    colorStops: [\n" +
                "                                      {\n" +
                "                                        offset: 0,\n" +
                "                                        color: '#2A1A3C'\n" +
                "                                      },\n" +
                "                                      {\n" +
                "                                        offset: 1,\n" +
                "                                        color: '#3D1A35'\n" +
                "                                      }\n" +
                "                                    ],\n" +
                "                                    global: false\n" +
                "                                  },\n" +
                "                    title : {\n" +
                "                          text: " + title + ",\n" +
                "                          textStyle:{\n" +
                "                          color: '#D7D7D7',\n" +
                "                          fontSize:'14'\n" +
                "                        },\n" +
                "                        left: 'center',\n" +
                "                        top: '7%'\n" +
                "                            },\n" +
                "                     tooltip: {\n" +
                "                        trigger: 'axis',\n" +
                "                        axisPointer: {\n" +
                "                          type: 'line',\n" +
                "                          lineStyle: {\n" +
                "                            color: 'rgba(0,0,0,0.2)',\n" +
                "                            width: 1,\n" +
                "                            type: 'solid'\n" +
                "                          }\n" +
                "                        },\n" +
                "                        confine: true,\n" +
                "                            formatter: function (params, ticket, callback) {\n" +
                "                              var xindex = params[0].data[0];\n" +
                "                              console.log('xindex:', xindex);\n" +
                "                              console.log('params:', params);\n" +
                "                              var retstr = '文献数(' + xindex + '年)' + '<br/>';\n" +
                "                              for (var i in params) {\n" +
                "                                retstr =\n" +
                "                                  retstr +\n" +
                "                                  params[i].data[2] +\n" +
                "                                  '\\t' +\n" +
                "                                  params[i].data[1] +\n" +
                "                                  '篇' +\n" +
                "                                  '<br/>';\n" +
                "                              }\n" +
                "                              return retstr;\n" +
                "                            }\n" +
                "                      },\n" +
                "                      legend: {\n" +
                "                                textStyle:{\n" +
                "                                           color: '#D7D7D7',\n" +
                "                                           fontSize:'14'\n" +
                "                                           },\n" +
                "                                padding: [0, 30, 0, 30],\n" +
                "                                type:'scroll',\n" +
                "                                pageIconColor: \"rgb(255, 255, 255)\",\n" +
                "                                pageTextStyle: {\n" +
                "                                                color: \"rgb(255, 255, 255)\"\n" +
                "                                                },\n" +
                "                                data: " + legendData + "\n" +
                "                               },\n" +
                "                      singleAxis: {\n" +
                "                        top: 50,\n" +
                "                        bottom: 50,\n" +
                "                        axisTick: {},\n" +
                "                        axisLabel: {\n" +
                "                            showMaxLabel: true,\n" +
                "                            textStyle: {\n" +
                "                                       color: '#D7D7D7',\n" +
                "                                       fontSize:'14'\n" +
                "                                       }\n" +
                "                                    },\n" +
                "                        type: 'time',\n" +
                "                        axisPointer: {\n" +
                "                          animation: true,\n" +
                "                          label: {\n" +
                "                            show: true\n" +
                "                          }\n" +
                "                        },\n" +
                "                        splitLine: {\n" +
                "                          show: true,\n" +
                "                          lineStyle: {\n" +
                "                            type: 'dashed',\n" +
                "                            opacity: 0.2\n" +
                "                          }\n" +
                "                        }\n" +
                "                      },\n" +
                "                      series: [\n" +
                "                          {\n" +
                "                          type: 'themeRiver',\n" +
                "                          label:{\n" +
                "                                textStyle:{\n" +
                "                                            color:'white',\n" +
                "                                            fontSize:10\n" +
                "                                           }\n" +
                "                                },\n" +
                "                          emphasis: {\n" +
                "                            itemStyle: {\n" +
                "                              shadowBlur: 20,\n" +
                "                              shadowColor: 'rgba(0, 0, 0, 0.8)'\n" +
                "                            }\n" +
                "                          },\n" +
                "                          data: "+seriesData+ "\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    }";
    }


    /**
     * Builds two bar series stacked on each category. Both carry the same stack key, so
     * seriesData02 is drawn on top of seriesData01 and each column's height is their sum, for
     * example 3 + 5 = 8. seriesData01 takes the name listed second in the legend, and seriesData02
     * the name listed first.
     */
    public final String stackedBarChartOption(String xAxisData,String seriesData01,String seriesData02) {
        // Null checks run in argument order, so the first null argument is the one reported.
        Intrinsics.checkNotNullParameter(xAxisData, "xAxisData");
        Intrinsics.checkNotNullParameter(seriesData01, "seriesData01");
        Intrinsics.checkNotNullParameter(seriesData02, "seriesData02");
        // Both stacked series and the category array are required.
        if (StringUtils.anyEmpty(xAxisData,seriesData01,seriesData02)){
            // An empty result leaves the caller with no option to draw.
            return "";
        }
        // Only the upper series has borderRadius [10, 10, 0, 0], so the rounded corners land on
        // the top of each stacked column. Moving it to the lower series would round the seam
        // between the two bars instead. Category labels are rotated 50 degrees and cut to 4
        // characters plus '...', so 'ABCDEF' shows as 'ABCD...'. Each gradient puts a base colour
        // at the bottom-right and a lighter one at the top-left.
        return "{\n" +
                "                        tooltip:{\n" +
                "                           confine: true\n" +
                "                          },\n" +
                "                           legend: {\n" +
                "                                    data: ['学科发文量', '其余学科发文量'],\n" +
                "                                    top:\"3%\"\n" +
                "                                    },\n" +
                "                          xAxis: {\n" +
                "                            type: 'category',\n" +
                "                            axisLabel: {\n" +
                "                                       rotate:50,\n" +
                "                                      formatter: function (value) {\n" +
                "              return value.length > 4 ? value.substring(0, 4) + '...' : value;  \n" +
                "                                      }\n" +
                "                                    },\n" +
                "                            data: "+xAxisData+"\n" +
                "                          },\n" +
                "                          yAxis: {\n" +
                "                            type: 'value'\n" +
                "                          },\n" +
                "                          grid: {\n" +
                "                                left: 50\n" +
                "                                },\n" +
                "                          series: [\n" +
                "                            {\n" +
                "                              data: "+seriesData01+",\n" +
                "                              type: 'bar',\n" +
                "                              name:'其余学科发文量',\n" +
                "                              stack:'学科发文量',\n" +
                "                               itemStyle: {\n" +
                "                                    color: new echarts.graphic.LinearGradient(1, 1, 0, 0, [\n" +
                "                                        {\n" +
                "                                            offset: 0,\n" +
                "                                            color: '#FACD50'\n" +
                "                                        },\n" +
                "                                        {\n" +
                "                                            offset: 1,\n" +
                "                                            color: '#FACD91'\n" +
                "                                        }\n" +
                "                                    ]),\n" +
                "                               },\n" +
                "                            },\n" +
                "                            {\n" +
                "                              data: "+seriesData02+",\n" +
                "                              type: 'bar',\n" +
                "                              name:'学科发文量',\n" +
                "                              stack:'学科发文量',\n" +
                "                               itemStyle: {\n" +
                "                                    color: new echarts.graphic.LinearGradient(1, 1, 0, 0, [\n" +
                "                                        {\n" +
                "                                            offset: 0,\n" +
                "                                            color: '#F59A00'\n" +
                "                                        },\n" +
                "                                        {\n" +
                "                                            offset: 1,\n" +
                "                                            color: '#F59A58'\n" +
                "                                        }\n" +
                "                                    ]),\n" +
                "                                    borderRadius: [10, 10, 0, 0], \n" +
                "                            },\n" +
                "                            }\n" +
                "                          ]\n" +
                "                        }";
    }


    /**
     * Builds a word-cloud option from one array literal of word items. Unlike the other builders
     * it has no null check: TextUtils.isEmpty treats null like the empty string, so both give an
     * empty result. The series type wordCloud is not part of core ECharts and needs the word-cloud
     * extension loaded wherever the text is evaluated.
     */
    public final String wordCloudOption(String data) {
        // TextUtils.isEmpty is true for null and for a zero-length string, and this is the only
        // guard in the method.
        if (TextUtils.isEmpty(data)){
            // Returning early avoids emitting "data:," with no value.
            return "";
        }
        // The colour callback runs once per word, drawing each channel from
        // Math.round(Math.random() * 160), an integer from 0 to 160. A word might get
        // rgb(12,150,87), and colours change between renders. rotationRange [0, 0] keeps every
        // word horizontal, and sizeRange [30, 60] bounds the font sizes. drawOutOfBound false
        // leaves out words that do not fit the 80% by 70% circle.
        return "{\n" +
                "            tooltip: {\n" +
                "                confine: true\n" +
                "            }\n" +
                "            ,    \n" +
                "            series: [{\n" +
                "                type: \"wordCloud\",\n" +
                "                gridSize: 2,\n" +
                "                sizeRange: [30, 60],\n" +
                "                rotationRange: [0, 0],\n" +
                "                shape: \"circle\",\n" +
                "                width: \"80%\",\n" +
                "                height: \"70%\",\n" +
                "                drawOutOfBound: false,\n" +
                "                textStyle: {\n" +
                "                    color: function() {\n" +
                "                        return (\n" +
                "                            \"rgb(\" + [\n" +
                "                                Math.round(Math.random() * 160),\n" +
                "                                Math.round(Math.random() * 160),\n" +
                "                                Math.round(Math.random() * 160),\n" +
                "                            ].join(\",\") +\n" +
                "                            \")\"\n" +
                "                        );\n" +
                "                    },\n" +
                "                },\n" +
                "                emphasis: {\n" +
                "                    textStyle: {\n" +
                "                        shadowBlur: 10,\n" +
                "                        shadowColor: \"#333\",\n" +
                "                    },\n" +
                "                },\n" +
                "                data:"+data+",\n" +
                "            }, ]\n" +
                "        }";
    }

    /**
     * Builds one horizontal bar series. yAxisData holds the category labels, data holds the bar
     * lengths, and markPointData holds the mark-point definitions placed on the bars. All three go
     * through the emptiness guard, so markPointData cannot be left empty.
     */
    public final  String horizontalBarChartOption(String yAxisData,String markPointData,String data) {
        // A null argument throws before the emptiness test, whose result is an empty string rather
        // than an exception.
        Intrinsics.checkNotNullParameter(yAxisData, "yAxisData");
        Intrinsics.checkNotNullParameter(markPointData, "markPointData");
        Intrinsics.checkNotNullParameter(data, "data");
        // The mark points are tested along with the axis and bar data.
        if (StringUtils.anyEmpty(yAxisData,markPointData,data)){
            // No option is produced unless all three literals are present.
            return "";
        }
        // Labels are split every 6 characters, so 'ABCDEFGHIJKLM' (13 long) gives ceil(13/6) = 3
        // rows: ABCDEF, GHIJKL and M. The value axis is hidden along with its ticks and lines. Its
        // boundaryGap of 25% on each side widens the axis range beyond the data. borderRadius [0,
        // 10, 10, 0] rounds the right-hand end, where the bars grow to. markPoint is silent, so
        // the points ignore the mouse and item tooltips come from the bars.
        return "{\n" +
                "                    tooltip: {\n" +
                "                    confine: true,\n" +
                "                    trigger: 'item'\n" +
                "                    },\n" +
                "                    grid: {  \n" +
                "                         left: '8%',  \n" +
                "                         right: '0',  \n" +
                "                        bottom: '0',  \n" +
                "                        containLabel: true  \n" +
                "                    }  ,\n" +
                "                      yAxis: {\n" +
                "                        boundaryGap: false,\n" +
                "                        type: 'category',\n" +
                "                        axisLabel: {\n" +
                "                            textStyle: {\n" +
                "                              fontFamily:'Arial',\n" +
                "                                fontSize: '12',\n" +
                "                                color:\"#7F7F7F\",\n" +
                "                            }, \n" +
                "                            formatter: function (params) {\n" +
                "                            var newParamsName = '';\n" +
                "                            var paramsNameNumber = params.length; \n" +
                "                            var provideNumber = 6;\n" +
                "                            var rowNumber = Math.ceil(paramsNameNumber / provideNumber);\n" +
                "                            if (paramsNameNumber > provideNumber) {\n" +
                "                              for (var i = 0; i < rowNumber; i++) {\n" +
                "                                var tempStr = '';\n" +
                "                                var start = i * provideNumber;\n" +
                "                                var end = start + provideNumber;\n" +
                "                                if (i == rowNumber - 1) {\n" +
                "                                  tempStr = params.substring(start, paramsNameNumber);\n" +
                "                                } else {\n" +
                "                                  tempStr = params.substring(start, end) + '\\n';\n" +
                "                                }\n" +
                "                                newParamsName += tempStr;\n" +
                "                              }\n" +
                "                            } else {\n" +
                "                              newParamsName = params;\n" +
                "                            }\n" +
                "                            return newParamsName;\n" +
                "                          }\n" +
                "                        },\n" +
                "                        axisTick: {\n" +
                "                            show: false \n" +
                "                        },\n" +
                "                        axisLine: {\n" +
                "                            show: false \n" +
                "                        },\n" +
                "                        data: "+yAxisData+"\n" +
                "                      },\n" +
                "                      xAxis: {\n" +
                "                        boundaryGap: ['25%', '25%'],\n" +
                "                        axisTick: {\n" +
                "                            show: false \n" +
                "                        },\n" +
                "                        axisLine: {\n" +
                "                            show: false \n" +
                "                        },\n" +
                "                         splitLine: { show: false },\n" +
                "                        type: 'value',\n" +
                "                        show: false,\n" +
                "                        axisLabel: {\n" +
                "                                    textStyle: {\n" +
                "                                      fontFamily:'San Francisco',\n" +
                "                                        fontSize: '10',\n" +
                "                                        color:\"#7F7F7F\",\n" +
                "                                    },                           \n" +
                "                                   }\n" +
                "                      },\n" +
                "                      series: [\n" +
                "                        {\n" +
                "                          barWidth:'50%',\n" +
                "                           itemStyle: {\n" +
                "                                color: new echarts.graphic.LinearGradient(1, 1, 0, 0, [\n" +
                "                                    {\n" +
                "                                        offset: 0,\n" +
                "                                        color: '#005CE6'\n" +
                "                                    },\n" +
                "                                    {\n" +
                "                                        offset: 1,\n" +
                "                                        color: '#0095F4'\n" +
                "                                    }\n" +
                "                                ]),\n" +
                "                                borderRadius: [0, 10, 10, 0], \n" +
                "                            },\n" +
                "                            markPoint: {\n" +
                "                                   silent:true,\n" +
                "                                   data: " +markPointData+"\n" +
                "                              },\n" +
                "                          data: "+data+",\n" +
                "                          type: 'bar'\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    }";
    }


    /**
     * The vertical counterpart of horizontalBarChartOption. xAxisData names the categories, data
     * gives the bar heights and markPointData the mark points, and all three must be non-empty.
     */
    public final String barMarkPointChartOption(String xAxisData,String markPointData,String data) {
        // Each of the three literals is checked for null before anything else runs.
        Intrinsics.checkNotNullParameter(xAxisData, "xAxisData");
        Intrinsics.checkNotNullParameter(markPointData, "markPointData");
        Intrinsics.checkNotNullParameter(data, "data");
        // As in the horizontal builder, the mark points are required as well as the axis and bar
        // data.
        if (StringUtils.anyEmpty(xAxisData,markPointData,data)){
            // An empty result tells the caller no chart can be built.
            return "";
        }
        // axisLabel interval 0 forces every category label to show, and each label is split into
        // rows of 5 characters, so 'ABCDEFG' becomes ABCDE over FG. The value axis is hidden, and
        // borderRadius [10, 10, 0, 0] rounds the top corners of each upward bar. The category axis
        // has boundaryGap false, so the first and last categories sit on the axis ends rather than
        // in the middle of bands.
        return "{\n" +
                "                      tooltip: {\n" +
                "                      confine: true,\n" +
                "                      trigger: 'item'\n" +
                "                      },\n" +
                "                      xAxis: {\n" +
                "                        boundaryGap: false,\n" +
                "                        type: 'category',\n" +
                "                        axisLabel: {\n" +
                "                          interval: 0,\n" +
                "                          textStyle: {\n" +
                "                            fontFamily: 'Arial',\n" +
                "                            fontSize: '12',\n" +
                "                            color: '#7F7F7F'\n" +
                "                          },\n" +
                "                          formatter: function (params) {\n" +
                "                            var newParamsName = '';\n" +
                "                            var paramsNameNumber = params.length; \n" +
                "                            var provideNumber = 5;\n" +
                "                            var rowNumber = Math.ceil(paramsNameNumber / provideNumber);\n" +
                "                            if (paramsNameNumber > provideNumber) {\n" +
                "                              for (var i = 0; i < rowNumber; i++) {\n" +
                "                                var tempStr = '';\n" +
                "                                var start = i * provideNumber;\n" +
                "                                var end = start + provideNumber;\n" +
                "                                if (i == rowNumber - 1) {\n" +
                "                                  tempStr = params.substring(start, paramsNameNumber);\n" +
                "                                } else {\n" +
                "                                  tempStr = params.substring(start, end) + '\\n';\n" +
                "                                }\n" +
                "                                newParamsName += tempStr;\n" +
                "                              }\n" +
                "                            } else {\n" +
                "                              newParamsName = params;\n" +
                "                            }\n" +
                "                            return newParamsName;\n" +
                "                          }\n" +
                "                        },\n" +
                "                        axisTick: {\n" +
                "                          show: false\n" +
                "                        },\n" +
                "                        axisLine: {\n" +
                "                          show: false\n" +
                "                        },\n" +
                "                        data:"+xAxisData+"\n" +
                "                      },\n" +
                "                      yAxis: {\n" +
                "                        boundaryGap: false,\n" +
                "                        axisTick: {\n" +
                "                          show: false\n" +
                "                        },\n" +
                "                        axisLine: {\n" +
                "                          show: false\n" +
                "                        },\n" +
                "                        splitLine: { show: false },\n" +
                "                        type: 'value',\n" +
                "                        show: false,\n" +
                "                        axisLabel: {\n" +
                "                          textStyle: {\n" +
                "                            fontFamily: 'San Francisco',\n" +
                "                            fontSize: '12',\n" +
                "                            color: '#7F7F7F'\n" +
                "                          }\n" +
                "                        }\n" +
                "                      },\n" +
                "                      series: [\n" +
                "                        {\n" +
                "                          barWidth: '50%',\n" +
                "                          itemStyle: {\n" +
                "                            color: new echarts.graphic.LinearGradient(1, 1, 0, 0, [\n" +
                "                              {\n" +
                "                                offset: 0,\n" +
                "                                color: '#005CE6'\n" +
                "                              },\n" +
                "                              {\n" +
                "                                offset: 1,\n" +
                "                                color: '#0095F4'\n" +
                "                              }\n" +
                "                            ]),\n" +
                "                            borderRadius: [10, 10, 0, 0]\n" +
                "                          },\n" +
                "                          markPoint: {\n" +
                "                            silent:true,\n" +
                "                            data: "+markPointData+"\n" +
                "                          },\n" +
                "                          data: "+data+",\n" +
                "                          type: 'bar'\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    }";
    }
}
