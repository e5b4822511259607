/*
 * Turns a village structure's variant and centre position into a display name taken from fixed,
 * unmodifiable name lists. pickName first asks poolFor for a list, chosen by the path of the
 * structure key's identifier among five themed lists or else the large universal one. It then
 * seeds a fresh java.util.Random from the centre X and Z alone and uses that generator's first
 * nextInt draw as an index into the list. Nothing changes after class loading: the lists are
 * static List.of constants and each call builds its own Random. Calls can therefore come in any
 * order without changing one another's results, but editing a list changes names already handed
 * out from it.
 */
package com.dorbetia;

import java.util.List;
import java.util.Random;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * Pool of human names for linked villages.
 *
 * Names are themed by biome where a thematic pool exists.  For all other
 * village variants a universal pool is used.
 *
 * The name is selected deterministically from the village centre
 * coordinates so it is stable across game restarts.
 */
public final class VillageNamePool {

    /**
     * The private constructor keeps the class from being instantiated; with every member static
     * and the class final, callers only ever reach it through VillageNamePool.pickName.
     */
    private VillageNamePool() {}

    // -----------------------------------------------------------------------
    // Thematic pools
    // -----------------------------------------------------------------------

    /** Plains villages – farms, pasturage, wide-open country. */
    private static final List<String> PLAINS = List.of(
        "Mooshroom Pasture", "Farmer's District", "Fenceline",
        "New Harvest", "Wind-Charged Plain", "Fallen Fence", "Creepersnoot Meadows",
        "Infinity Meadows", "Notch's Apple Orchard", "Windmill Furrow",
        "Grainfield", "Strawstack", "Cropdust"
    );

    /** Desert villages – sand, cacti, water squares built into sandstone. */
    private static final List<String> DESERT = List.of(
        "Husksdale", "Husklemump", "South Husklebonk", "Husk Lick", "Huskmarsh",
        "Camelback", "Camelumpus", "Camelfoot Corner", "Lone Cactus",
        "Sandstone Springs", "Sandy Flats", "Upper Sandstone Springs",
        "Scorched Plot", "Scorched Well", "Sandpiper Rise", "Cactus Bloom",
        "Red Sandstone Station"
    );

    /** Savanna villages – acacia trees, baobabs, grass plains. */
    private static final List<String> SAVANNA = List.of(
        "Savanna Edge", "Acacia Shade", "Orange Acacia Flat",
        "Dry Fork", "Lower Dry Fork", "Highgrass", "Tall Grass",
        "Baobab Crest", "Thornmark", "Redveld", "Drywind Kraal"
    );

    /** Taiga villages – spruce forests, wooden houses, cold climates. */
    private static final List<String> TAIGA = List.of(
        "Foxidoo", "East Foxiwhump", "South Foxingham", "Lower Foxidoo",
        "Pine Ridge", "Spruce Bend", "Northwest Lone Pine", "Sweet Berry Tangle",
        "Sprucehaven", "Cabin Post", "Furrier's Cabin",
        "Woodsmoke Rise", "Tanglewood", "Loyalty Pines", "Tutor's Cabin"
    );

    /** Snowy villages – ice, snow, resilient survivors. */
    private static final List<String> SNOWY = List.of(
        "Blue Ice Bay", "Icefall", "Packed Ice Pass", "Powder Snow Pass",
        "Snowmill", "Snowshoe", "Frostwalker's Step",
        "Northwest Snowmill", "Ice Spike Junction", "Chillhearth",
        "Frostgable", "Powderdrift"
    );

    // -----------------------------------------------------------------------
    // Fallback pool (used when the variant has no dedicated pool)
    // -----------------------------------------------------------------------

    /** Universal pool used for any village variant without a dedicated pool. */
    private static final List<String> UNIVERSAL = List.of(
        "Acaciaford", "Acaciawood", "Addywick", "Adelhall", "Alex's Reach", "Allay Alley",
        "Allium Acre", "Amber Plain", "Amethyst Basin", "Amethyst Hall",
        "Amethyst Heights", "Ancient City Approach", "Andesite Notch", "Andesite Row",
        "Anvilbop", "Anvilfjord", "Apothecary's Shelf", "Aqua Affinity Basin",
        "Aquathorn", "Armadillo's Roll", "Ashpile", "Aust's Cabin",
        "Autumn Orange Crag", "Axolotl Shallows", "Azalea Bloom", "Azure Bluet Bay",
        "Bad Omen Bluff", "Bamboo Grove", "Bambooligan", "Banger",
        "Bannerwave", "Basalt Steps", "Based", "Bat Country",
        "Beacon City", "Beaconbury", "Beaconlight", "Bean Blossom",
        "Beanstead", "Bedrock Bottom", "Bedrock Point", "Bedrock's Edge",
        "Bee Nest Knoll", "Bee Punch Flats", "Bee Sting Bluff", "Beeswax Brick",
        "Beetonia", "Beetrap", "Beetroot Acres", "Bellshire",
        "Bent Nail", "Bexx", "Bickernott", "Big Allay",
        "Big Bonkenstein", "Big Hogeye", "Big Mendwell", "Big Wind Burst Cliff",
        "Bigfoot", "Bing Bang Beetown", "Bippus", "Birch Bark Hollow",
        "Blackglass Breach", "Blackstone Yard", "Blast Crater", "Blaze Orange Gulch",
        "Blazeback", "Blazefen", "Blazegate", "Blazenoggle",
        "Blazerod Hollow", "Blindness Bay", "Blorp", "Blue Ice Shores",
        "Bluestone Run", "Blunderklap", "Blurpvex", "Bogthorn",
        "Bolt-Struck Oak", "Bone Block Bluff", "Bone White Bluff", "Bonemeal Drop",
        "Bonklebury", "Bookworm's Settlement", "Boomer", "Boomhollow",
        "Bopplecrank", "Boring", "Borrowed Shears", "Borrowed Torch",
        "Bow and Quiver", "Bowlegs", "Breeze Hill",
        "Breeze Rod Hollow", "Brewbashi", "Brewerton", "Brightpetal",
        "Broken Anvil", "Broken Ladder", "Broken Pick", "Broken Wheel",
        "Brown Mushroom Bog", "Brownwood",
        "Bubble Coral Basin", "Bubblegas Bog", "Bug Tussle",
        "Bullseye", "Bumblecrank", "Bumblethorpe's Bee Farm", "Bumfuzzle",
        "Burnt Corn", "Burnt Mill", "Burnt Ranch",
        "Calcite Camp", "Campfire Meadows", "Candlewax Drip", "Cartographer's Alcove",
        "Cartographer's Folly", "Caveborn", "Caveheart", "Cavernheart",
        "Chainmail Lot", "Charged Creeper Crater", "Charter Stone",
        "Cherry Blossom Lane", "Cherry Blossom Petalfall", "Cherry Petal County",
        "Cherrywick", "Chiseled Corner", "Chorus Bloom", "Chorus Flower Plateau",
        "Chuckledust", "Cinderwhomp", "Cinnabar Hearth", "Cinnabarnacle",
        "Cinnabrick", "Clankaboose", "Clatterbonk",
        "Clay Mesa", "Cloudspire", "Cluckabump", "Cluckborough", "Cluckville",
        "Clusterbun", "Coal Depot", "Coal Dust Drift", "Coalbridge",
        "Coalpit Drift", "Coalseam Trench", "Cobbler's Bench", "Cobblerow",
        "Cobblestone County", "Cobblestone Crossing", "Cobbleton",
        "Cocoa Jungle Run", "Cocoabark", "Cocoawood", "Cod's Splash",
        "Cog Junction", "Cold Comfort", "Comparator's Nook", "Compassmoor",
        "Composter's Drop", "Concrete Shoals", "Conduit's Calm", "Copper Spire",
        "Coppershank", "Coppersnoot", "Cora's Crossing", "Coral Corner", "Coral Drop",
        "Coralkin", "Cordwainer's Turn", "Coreheart",
        "Cornsilk Whistle", "Cowlick", "Cracked Bell", "Crafter's Bend",
        "Crapo", "Creaking Heart Glade", "Creaking's Watch", "Creeper Ditch",
        "Creeper Holler", "Creeperbooper", "Creepercrumble", "Creeperleg",
        "Crimson Stem Reach", "Crimson Thicket", "Crimsonrack", "Crinklebun",
        "Cronkendrill", "Crooked Rail", "Crumbletoast", "Crumbling Well",
        "Crumplenook", "Crypto's Cache", "Crystalspire", "Cubblewhump",
        "Curseborn", "Cyanspore",
        "Daisyfield", "Dandelion Patch", "Dappled Forest Run",
        "Dark Oak Den", "Darkvision Den", "Dead Coral Shores", "Deepslate Diggings",
        "Defiance", "Dented Helmet", "Depth Strider Narrows",
        "Diamond City", "Diamondcrest", "Ding Dong", "Dinnerbone's Upside-Down Barn",
        "Diorite Den", "Doc's Laboratory", "Doddleflitch", "Dolphin Leap Cove",
        "Dolphin's Grace Cove", "Donkey Jaw", "Dragon's Pearl", "Dragon's Perch",
        "Draper's Corner", "Drex", "Dribblecrust", "Dried Kelp Meadows",
        "Driftwood Dock", "Dripstone County", "Dripstone Crown", "Dripstone Springs",
        "Drizzlefork", "Dronkpillar", "Drover's Rest",
        "Drowned Dock", "Dry Wells", "Dubs Bluff", "Dust Junction",
        "East Bastion", "East Cinnabrick", "East Spawn", "East Witherfluff",
        "Easy Landing", "Echo Shard", "Echo of the Warden",
        "Elderguardian's Lair", "Emerald City", "Emerald Exchange", "Emerald Pocket",
        "Emeraldsong", "Empty Chest", "Enchanter's Alcove", "End Crystal Shatter",
        "End Fruit Vale", "Ender Pearl Harbor", "Enderbend", "Enderman Crossing",
        "Enderman Gap", "Enderman's Grudge", "Endermangle", "Endermanor",
        "Endermantle", "Endermarsh", "Endermire", "Endflower", "Etho's Vault",
        "Evokerden", "Evokerfang",
        "Falconer's Perch", "Far Lands' Edge", "Feather Falling", "Featherdown",
        "Featherfall", "First Bed", "First Deed", "First Light Outpost",
        "Fisherman's Reel", "Fisherman's Wharf", "Fizzbonk", "Fizzlebog",
        "Fizzlegrub", "Flat Rock", "Fletcher's Bench", "Fletchershire",
        "Fletchgren", "Flintstrike", "Flippin", "Flowering Azalea Falls", "Fluub",
        "Foalcrest", "Forgotten Forge", "Fort Bastion", "Fort Cluckaboo",
        "Fort Drizzlepig", "Fort Ramshorn", "Fort Saddleback",
        "Founder's Pickaxe", "Founder's Well", "Founding Stone", "Foxingham",
        "Frimp", "Frogglesworth", "Frogspit Fen", "Frogtongue",
        "Frozen Peak", "Fuchsia Steppe", "Fuchsiawood", "Full Diamond Valley",
        "Geodeshire", "Geyserheart", "Geyserworth", "Ghastburg",
        "Ghastfire", "Ghastly Wail", "Ghastopolis", "Glaciercrest",
        "Glazed Terracotta Trail", "Glazier's Pane", "Glimmerstone", "Glitched Horizon",
        "Glockenspur", "Glompford", "Glop",
        "Glow Berry Descent", "Glow Lichen Glade", "Glowing Glade",
        "Glowing Grove", "Glowsquid Cove", "Glowstone Glade",
        "Glubglub", "Glubglub's Marsh", "Goat Horn's Honk", "Goat Lick",
        "Gold Gulch", "Goldenrod", "Goldface", "Golem Gate",
        "Golemthump", "Goobersnatch", "Goobertown", "Good Morning Gulch",
        "Granite Gulch", "Graniteford", "Grantholder's Mark",
        "Gray Driftwood Dock", "Gray Mosshaven", "Grayspire",
        "Greater Cinnabrick", "Greater Emerald Pocket", "Greater Mooshroomdale",
        "Greater New Hope", "Greater Villager Square",
        "Greenmire", "Gribblestone", "Grindholm", "Grindzaki",
        "Grix", "Grumm's Flipped Field", "Grumpy Goat's Hill", "Gulpvine",
        "Hardcore Haven", "Hardcore Hush", "Harmony", "Hatchling's Cradle", "Hayfork",
        "Heart of the Sea", "Heavy Core Point", "Helmcrest",
        "Hen Scratch", "Henhouse", "Herobrine's Sighting",
        "Hiccuping Hoglin", "Hog Jaw", "Hogeye", "Honeycomb Acres",
        "Honeydrip", "Honeyglow", "Honkenstein", "Hopper Chain Alley",
        "Hopper's Last Drop", "Hopperfield", "Hopperflop",
        "Hopperlund", "Horn Coral Harbor", "Horsefly", "Horseshoe Bun",
        "Inkstain", "Innkeeper's Nook", "Iron Foundry District",
        "Ironcrust", "Ironvein", "Ironweed", "Ironweed Crossing",
        "Jeb's Rainbow Pasture", "Jellie Hollow", "Joe Hills", "Jordan's Landing", "Journey's End",
        "Jungle Path",
        "Keralis", "Kiln Town", "Kilncombe", "Kilnvik",
        "Klompernickel", "Klonk", "Klunkendermite", "Knobblesnitch", "Krunkblaze",
        "Lag Spike", "Lake Beetonia", "Lake Glompford", "Lake Knobblesnitch",
        "Lake Squidmark", "Lake Wobblesnout", "Lantern Park", "Lapis Guild Hall",
        "Lapis Lazuli Steep", "Lapisbrook", "Lapisworth", "Lapizzle",
        "Last Bell Toll", "Last Carrot", "Last Resort", "Lectern Harbor", "Lecternoodle",
        "Lesser Bippus", "Lesser Bonklebury", "Lesser Gold Gulch",
        "Lesser Mud Creek", "Lesser Two Forks", "Levitation Ledge", "Liberty",
        "Lighthouse Keeper's Rest", "Lightning Rod's Strike", "Lily Bend",
        "Lily of the Valley Lane", "Little Curseborn", "Little Drizzlefork",
        "Little Inkstain", "Little Piglin", "Little Tick Tock Tuffrock",
        "Llama Camp", "Loafers Glory", "Lodestone's Pull",
        "Lone Pine", "Longitude Lane", "Loom Quarter", "Loommura", "Loomquist", "Loomstrom", "Loomwhack",
        "Loomwright", "Looting County", "Looting's Bounty",
        "Lost Map", "Lower Breeze Hill", "Lower Sproutburst", "Lower Wolf Creek",
        "Loyalty's Return", "Luck of the Sea Shoals", "Luckwell", "Lukewarm Nowhere", "Lurewater",
        "Magentabloom", "Magmandle", "Mangrove Hollow", "Mangrove Mud Stilts",
        "Mangrove Tangle", "Mareswick", "Mason's Yard", "Mayor's Rest",
        "Mellohi", "Melon Slice Moor", "Mending Oaks", "Mending Springs",
        "Mendwell", "Meridian Watch", "Milking Stool", "Millgard", "Millstad", "Millville", "Millwheel Turn",
        "Missing Signpost", "Moonwell", "Mooshroomba", "Mooshroomdale", "Mootown",
        "Mooville", "Mossbottom", "Mossgrip", "Mossgrown Steps", "Mosshaven", "Mossnoggin",
        "Mossy Boulder", "Mossy Cobble Keep", "Mossy Cobble Township",
        "Mount Bullseye", "Mount Drizzlefang", "Mount Slimopolis", "Mount Witherbone",
        "Mousie", "Muck City", "Mud Brick Landing", "Mud Creek", "Mudbrick Hall",
        "Mudflat", "Mudsock", "Mule Shoe", "Mushroom Flat",
        "Mycelium Mound",
        "Nautilus Shell Cove", "Netcaster's Wharf", "Nether Wart Crag",
        "Nether's Edge", "Netherite Hall", "Netherite Lode", "Netherite Scrap Yard",
        "Netherite Vault", "Netherwart Notch", "New Liberty", "New Warden's Hush",
        "New Wovenwool", "Night Owl's Perch", "Nimbblaze", "Nimrod",
        "Nitwit's Corner", "Nitwit's Nook", "North Endermarsh", "North Piglinburg",
        "North Slimopolis", "North Witherkin", "North Wobblecreeper", "Northeast Ashpile",
        "Northeast Basalt Steps", "Northeast Beaconlight",
        "Northeast Broken Wheel", "Northeast Tuff Quarry",
        "Northfield", "Northwest Defiance", "Northwest Pinhook", "Northwest Possum Trot",
        "Notch's Beard", "Nozzlewhack", "Nurb",
        "Oak Stump Yard", "Oakenshade", "Oatmeal", "Observer Outpost", "Observer's Eye",
        "Obsidian Forge", "Obsidian Gate", "Old Beacon's Light",
        "Old Cobbleton", "Old Goobermoo", "Old Hayfork",
        "Old Waxworks", "One Heart Village", "Ongvit", "Orbglow", "Ordinary",
        "Oxeye Hollow", "Oxeye Knoll",
        "Packed Mud Way", "Pale Moss Township", "Pale Oakwood", "Pale Resin Run",
        "Pale Sky Steppe", "Palm Shade", "Pancake", "Pandamonium",
        "Parrotsong", "Pathfinder's Stone", "Pawpaw", "Perpetual Drizzle",
        "Petalstone", "Phantom Roost", "Phantomgate",
        "Pickaxe Point", "Pickled Beet", "Pig Knuckle", "Piglin's Gold Trade",
        "Piglin's Regret", "Piglinburg", "Piglinopolis", "Piglinsnout",
        "Pigman's Lodge", "Pigpen Alley", "Pigsfoot", "Pigstep", "Pigweed", "Pinhook",
        "Pink Tulip Steppe", "Pinkroot", "Pioneer's Claim",
        "Pitcher Plant Marsh", "Plinkerby", "Plopperdash",
        "Plumpadoodle", "Plunkorb", "Plunt",
        "Pockleworth", "Podzol Patch", "Poisoned Pond", "Poplar Stump Acres", "Poppy Field",
        "Pork Chop Township", "Port Allayton", "Port Cinderbonk", "Port Coppershank",
        "Port Coralkin", "Port Splotchberry", "Possum Trot", "Potato Mound",
        "Pottery Quarter", "Pottery Sherd Trail", "Precipice", "Prismarinder",
        "Prismarine Cove", "Prismarine Landing", "Promised Land", "Prosperity",
        "Pufferpuff", "Pumpkin Lot", "Punched Tree", "Purple Beetroot Acres",
        "Purplevine", "Purpur Pillar Point",
        "Quartz Pillar Rise", "Quartzbury", "Quartzflow",
        "Quartzmere", "Quartzveil", "Quiet Mineshaft", "Quiet Quarry",
        "Quillscratch", "Quonk", "Quonkers", "Quonkphantom",
        "Rabbit Hash", "Ramshorn", "Ravager's March", "Red Bluff", "Red Mushroom Ring",
        "Red Sandstone Shores",
        "Redgrassland", "Redstone Gulch", "Redstone Junction", "Redstone Regret", "Redstone Spire",
        "Reed Crossing", "Renmark", "Resistance Ridge",
        "Respawn Ridge", "Respiration Bay", "Riptide Basin", "Riptide Splash",
        "Rivermarch", "Rooster Road", "Rosebud Steppe", "Rusted Bucket", "Rusted Gate",
        "Saddle Stitcher's Bay", "Saddleback", "Saddlebag", "Saint Bee",
        "Saint Coppersnoot", "Saint Flintstrike", "Saint Glubglub",
        "Saint Mooshroom", "Salmon Run", "Saltlick", "Sandburrow", "Sandywick",
        "Saturation Spring", "Scaffold Row", "Scaffoldham", "Scaffolding Heights",
        "Scarland Heights", "Schplonkwarden", "Sculkbloom", "Sculklight",
        "Seagrass Shallows", "Sensor's Silence", "Settler's Ledger", "Settler's Vow",
        "Sheep Dip", "Shepherd's Fold", "Shroomlight Glen", "Shulker's Surprise",
        "Silk Touch Quarry", "Silverfish Crack", "Silverfish Crevice",
        "Sizzlewhump", "Skelequake", "Skeleton Key West", "Skeletoodle",
        "Skreeonkpiglin", "Sleeper's Watch", "Sleeping Wither", "Sleepy Eye", "Sleepy Hollow",
        "Slimeflop", "Slimopolis", "Sloshy Sulfur Slick", "Slow Falling Steppe",
        "Smallish Cove", "Smith's Bellows", "Smithshima", "Smoke Veil", "Smokerlund",
        "Smooth Stone Junction", "Snarklethorpe", "Snazzlepop", "Snickerthatch",
        "Snicklewart", "Sniffer's Nose", "Snifferdoodle",
        "Sniffsnoot", "Snollygoster", "Snorglepot", "Snortlebee",
        "Snortleburp's Outpost", "Soggy Middle", "Solitude", "Soul Lantern Park",
        "Soul Sand Moor", "Soul Soil Basin", "Soul Speed Shoals",
        "Soulflame", "Soulsand Alley", "South Bastille", "South Creepton",
        "South Geyserworth", "Southeast Clay Mesa", "Southeast Crimson Thicket",
        "Southeast Pigsfoot", "Southeast Sweetwater", "Southeast Warped Garden",
        "Southwest Cluckville", "Southwest Hayfork", "Southwest Mudsock",
        "Southwest Mycelium Mound", "Southwest Splattersnort",
        "Sparkford", "Spawn Chunk", "Spider's Web", "Spidersilk",
        "Splashbun", "Splashbun's Revenge", "Splattersnort", "Splintered Oar",
        "Splooshslime", "Splortravager", "Splotchberry", "Sponge Lagoon",
        "Sponge Shore", "Spore Blossom Grotto", "Sporeglow", "Sproutburst",
        "Sprucewood Landing", "Spudsburg", "Spudville", "Spyglass Peak",
        "Squashed Melon", "Squealer's Pen", "Squidmark",
        "Stal", "Stalagmight", "Starfall Overlook", "Steve's Landing", "Stillwater Glen",
        "Stolen Saddle", "Stonemason's Mark", "Stonepetal",
        "Story's End", "Strad", "Strawbale", "Strength's Crossing", "Strider Gap", "Striderbridge",
        "Strip Mine", "Stronghold Steps", "Sugar Cane Sound", "Sulfursnort", "Sulfurspring",
        "Sun Ridge", "Sunbaked Nothing", "Sunder Spire",
        "Sunflower Furrow", "Sunken Ladle", "Survival's End", "Suspicious Sand Point",
        "Sweeping Edge", "Sweetcomb", "Sweetgum", "Sweetwater",
        "Tallowmaker's Trade", "Tanner's Hide", "Tanner's Rack", "Tannery Steep",
        "Tater Hill", "Tealsink", "Tek Reach", "Terracotta Yard", "Thatchroof Hall",
        "The Crow's Vault", "The Grand Terrace", "The High Seat", "The Mustache Works",
        "The Nerd's Castle", "The Tinker's Hollow", "The Twin Gates",
        "Thornback", "Three Clucks", "Thrix", "Thunderclap Gully",
        "Tick Tock Tuffrock", "Tideswept", "Tinker's Bell", "Tipped Arrow",
        "Tipsy Turtle Trail", "Toad Hop",
        "Topsy Turvy Tuffwick", "Torchdon", "Torchflower Hill", "Torchlit Path",
        "Torv", "Trailmarker", "Trial Keeper", "Trial's End",
        "Trialforge", "Tripwire Hook", "Trottersfield's Whump", "Tuff Quarry",
        "Tuliphop", "Tumblesnatch", "Tumblewort",
        "Turtle Egg Sands", "Twisting Vine Trail", "Two Cubes One Bounce", "Two Forks",
        "Unbreaking Station", "Unthanks", "Upper Cobblerow",
        "Upper Creeperbooper", "Upper Piglinburg", "Upper Wardenheart",
        "Vault Keeper", "Vault of Embers", "Verdant Greenwick", "Vexbrook",
        "Vexdoodle", "Vexgrove", "Vexholt", "Villager Square", "Vindicator's Axe",
        "Vindicross", "Vintner's Cellar", "Violetmaw", "Void Below",
        "Void's Welcome", "Voidpiglin", "Volk", "Vurn",
        "Wafflestomp", "Wandering Needle", "Warden's Hush", "Wardenheart", "Warped Compass", "Warped Garden",
        "Warped Ledger", "Wartblossom's Last Laugh",
        "Watering Hole", "Watering Trough", "Waterlogged Keep", "Wattles' Field",
        "Waxed Keep", "Waxworks", "Weakness Well", "Weaving Wood",
        "Weed-Choked Path", "Weeping Vine Way",
        "West Bambooligan", "West Cinderwhomp", "West Glubblefrog",
        "West Lapizzle", "West Sulfursnort", "Wexbottom", "Wexnabber",
        "Where the Allium Grew Wild", "Where the Cornflower Bent",
        "Where the Diamonds Ran Out", "Where the Raid Failed",
        "Whirlygrunt", "White Birch Vale",
        "White Wool Plains", "Whompcart", "Wibb", "Wigglesnort",
        "Wilted Rose", "Wiltshire", "Wind Burst Cliff", "Wind Burst Oaks",
        "Windburst's Reach",
        "Witchhazel", "Wither Rose Vale", "Wither Skull Crater", "Wither's Curse",
        "Witherbone", "Witherbonk", "Witherbury", "Witherfluffle",
        "Witherkin", "Witherscar",
        "Wobblegoop", "Wobblenoggin", "Wobblestone",
        "Wobbly Warden Watch", "Wolf Creek", "Wooljack", "Wovenwool", "Wrinklebottom", "Wuffleberg",
        "X Marks the Spot", "Yark",
        "Yellow Sunflower Strip", "Yellowstone Quarry", "Yulk",
        "Zblortenderman", "Zogglehopper", "Zoglinder", "Zoglinrun", "Zonk"
    );

    // -----------------------------------------------------------------------
    // Public API
    // -----------------------------------------------------------------------

    /**
     * Picks a village name deterministically from the structure key and its
     * centre coordinates.  The same inputs always produce the same name,
     * so linked names are stable across server restarts.
     */
    public static String pickName(ResourceKey<Structure> villageKey, int centerX, int centerZ) {
        // The pool is chosen before any randomness is drawn, and the structure key affects only
        // this choice, never the seed. Two villages of different variants at the same centre
        // therefore share a seed but index into lists of different lengths, for example
        // nextInt(13) for plains against nextInt(17) for desert, so their names come from
        // different lists. A null key fails here with a NullPointerException when poolFor calls
        // identifier() on it, before any seed is built.
        List<String> pool = poolFor(villageKey);
        // The multiply binds tighter than the XOR, so the seed is (X times the first constant) XOR
        // (Z times the second). Each constant is a long, so the coordinate is widened to long before
        // it is multiplied and the product can't overflow int range first; a long product that
        // exceeds 64 bits wraps without error, which keeps the seed deterministic. Because the two multipliers differ,
        // swapping X and Z usually gives a different seed. Worked numbers: centre (1, 0) gives
        // seed 341873128712, centre (-1, 0) gives -341873128712, and centre (0, 0) gives seed 0.
        // Changing either constant or the operator renames every village that was already linked.
        long seed = centerX * 341_873_128_712L ^ centerZ * 132_897_987_541L;
        // A new Random is built on each call instead of one shared across calls; a shared
        // generator would make each name depend on how many names had been drawn before it, and so
        // on load order and call order. The java.util.Random algorithm is fixed by the platform,
        // so the same seed yields the same first draw on any JVM, which the stability promised
        // above relies on. A seed of 0, as produced by centre (0, 0), is accepted like any other
        // value.
        Random rng = new Random(seed);
        // nextInt(bound) returns a value from 0 up to bound minus 1, so the index always falls
        // inside the list: 0..12 for the 13-entry plains list, 0..16 for the 17-entry desert list.
        // It would throw IllegalArgumentException for a bound of 0, which can't happen because
        // every list here has entries. Only the first draw is used. The index picks a position, so
        // inserting, removing or reordering entries changes the name returned for a centre whose
        // seed is unchanged. Different centres may land on the same index and so share a name.
        return pool.get(rng.nextInt(pool.size()));
    }

    /**
     * Chooses the list from the path part of the key's identifier only; the namespace is never
     * looked at, so a key from any namespace whose path is village_plains gets the plains list.
     * Every branch returns a non-empty, unmodifiable List.of list, so pickName can index into the
     * result without a size check and cannot alter it.
     */
    private static List<String> poolFor(ResourceKey<Structure> key) {
        // A switch on a String compares with equals, so matching is exact and case-sensitive: a
        // path such as Village_Plains or village_plains_2 matches no case and falls through to the
        // universal list. Each arrow arm yields a list, and the default arm makes the switch
        // expression cover every input, so poolFor never returns null for a key it can read.
        return switch (key.identifier().getPath()) {
            // Plains keys draw from 13 names with nextInt(13); by counting alone, any fourteen
            // plains villages must include at least two with the same name.
            case "village_plains"  -> PLAINS;
            // Desert keys draw from 17 names, the largest themed list, with an index in 0..16;
            // eighteen desert villages are enough to force a repeated name.
            case "village_desert"  -> DESERT;
            // Savanna keys draw from 11 names, the smallest list, so nextInt(11) gives 0..10 and
            // any twelve savanna villages must repeat a name.
            case "village_savanna" -> SAVANNA;
            // Taiga keys draw from 15 names with an index in 0..14; sixteen taiga villages force a
            // repeat.
            case "village_taiga"   -> TAIGA;
            // Snowy keys draw from 12 names with an index in 0..11; thirteen snowy villages force
            // a repeat.
            case "village_snowy"   -> SNOWY;
            // The universal list has far more entries than any themed list, so repeats among the
            // variants that land here are much rarer; its index range grows or shrinks with every
            // entry added or removed, which reshuffles names for villages already named from it.
            default                -> UNIVERSAL; // any other variant
        };
    }
}
